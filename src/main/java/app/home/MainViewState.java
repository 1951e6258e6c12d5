/*
 * Implements HomeView by turning each call into a ViewCommand subclass that captures the call's
 * arguments, then running it through Moxy's ViewCommands queue. Every public method follows the
 * same sequence. It builds the command and calls beforeApply so the command's strategy updates the
 * queue. Only when c() returns false does it then call the same HomeView method on each element of
 * this.b, followed by afterApply. The strategy passed in each command constructor decides what
 * stays queued: AddToEndStrategy keeps every call, AddToEndSingleStrategy keeps only the newest
 * command of that class, and OneExecutionStateStrategy drops the command once afterApply runs. The
 * alias methods near the end delegate to these methods, so they share the same commands.
 */
package app.home;

import com.arellomobile.mvp.viewstate.strategy.AddToEndSingleStrategy;
import com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy;
import com.arellomobile.mvp.viewstate.ViewCommand;
import com.arellomobile.mvp.viewstate.ViewCommands;

import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;
import ru.lorvatix.data.model.ArticleModel;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.model.UserModel;

// View state: every call is stored as a command and forwarded to the attached views.
public class MainViewState extends app.base.ui.BaseViewState<HomeView> implements HomeView {

    /**
     * Error command with no payload. OneExecutionStateStrategy adds it to the queue in beforeApply
     * and removes it in afterApply, so after one delivery it no longer sits in the queue.
     */
    public class ShowNoInternetConnection extends ViewCommand {
        public ShowNoInternetConnection() {
            // The first argument is the tag handed to ViewCommand; each tag in this class mirrors
            // the HomeView method that apply calls. The second picks the queue strategy.
            super("showErrorNoInternetConnection", OneExecutionStateStrategy.class);
        }

        /**
         * apply receives the generic MvpView and casts it to HomeView; a view of any other type
         * would fail here with ClassCastException.
         */
        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showErrorNoInternetConnection();
        }
    }

    /**
     * Same one-shot behaviour as ShowNoInternetConnection, for the generic error. showRequestError
     * further down also ends up creating this command.
     */
    public class ShowUndefinedError extends ViewCommand {
        public ShowUndefinedError() {
            super("showErrorUndefined", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showErrorUndefined();
        }
    }

    /**
     * Carries the alarm list to the views. With AddToEndStrategy each updateAlarms call appends a
     * new command, so three calls leave three UpdateAlarms entries in the queue, applied oldest
     * first.
     */
    public class UpdateAlarms extends ViewCommand {
        public final List<IntakeModel> alarms;

        public UpdateAlarms(List<IntakeModel> list) {
            super("updateAlarms", AddToEndStrategy.class);
            // Keeps the caller's list reference as given. Any later change to that same list
            // object is what a later apply of this command passes on.
            this.alarms = list;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).updateAlarms(this.alarms);
        }
    }

    /**
     * One-shot action: once afterApply runs it leaves the queue, so it is not applied again from
     * the queue.
     */
    public class RegisterUser extends ViewCommand {
        public RegisterUser() {
            super("registerUser", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).registerUser();
        }
    }

    /**
     * One-shot like RegisterUser; clearing happens on delivery and the command is not kept
     * afterwards.
     */
    public class ClearUserData extends ViewCommand {
        public ClearUserData() {
            super("clearUserData", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).clearUserData();
        }
    }

    /**
     * AddToEndStrategy with no payload: nothing removes these entries, so the queue grows by one
     * for every showProfileContent call.
     */
    public class ShowProfileContent extends ViewCommand {
        public ShowProfileContent() {
            super("showProfileContent", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showProfileContent();
        }
    }

    /**
     * Disable and enable are separate classes, both with AddToEndStrategy, so every toggle stays
     * queued side by side. For example, disable, enable, disable leaves three commands applied in
     * that order, ending in disable.
     */
    public class DisableSaveButton extends ViewCommand {
        public DisableSaveButton() {
            super("disableSaveButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).disableSaveButton();
        }
    }

    /**
     * Counterpart of DisableSaveButton with the same append-only strategy; neither command removes
     * the other from the queue.
     */
    public class EnableSaveButton extends ViewCommand {
        public EnableSaveButton() {
            super("enableSaveButton", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).enableSaveButton();
        }
    }

    /**
     * The flag is fixed at construction. With AddToEndStrategy, showButtonAllDrugs(true) then
     * showButtonAllDrugs(false) keeps both commands and applies true before false.
     */
    public class ShowButtonAllDrugs extends ViewCommand {
        public final boolean visible;

        public ShowButtonAllDrugs(boolean z) {
            super("showButtonAllDrugs", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showButtonAllDrugs(this.visible);
        }
    }

    /**
     * Same pattern as ShowButtonAllDrugs: one boolean captured per call, and every call appended
     * to the queue.
     */
    public class ShowAddFavoriteDrugBtn extends ViewCommand {
        public final boolean visible;

        public ShowAddFavoriteDrugBtn(boolean z) {
            super("showAddFavoriteDrugBtn", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showAddFavoriteDrugBtn(this.visible);
        }
    }

    /**
     * Boolean visibility command with AddToEndStrategy. Repeated calls accumulate rather than
     * replace each other.
     */
    public class ShowFavoriteDrugsList extends ViewCommand {
        public final boolean visible;

        public ShowFavoriteDrugsList(boolean z) {
            super("showFavoriteDrugsList", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showFavoriteDrugsList(this.visible);
        }
    }

    /**
     * Same append-only visibility pattern; the captured boolean is passed unchanged to
     * showInformation.
     */
    public class ShowInformation extends ViewCommand {
        public final boolean visible;

        public ShowInformation(boolean z) {
            super("showInformation", AddToEndStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showInformation(this.visible);
        }
    }

    /**
     * One-shot error command that carries the int item id through to the view call.
     */
    public class ShowErrorRemoveItemFavorites extends ViewCommand {
        public final int itemId;

        public ShowErrorRemoveItemFavorites(int i) {
            super("showErrorRemoveItemFavorites", OneExecutionStateStrategy.class);
            this.itemId = i;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).showErrorRemoveItemFavorites(this.itemId);
        }
    }

    /**
     * Keeps both the drug and its int position so apply can hand the pair back to
     * onRemoveItemFavoritesError. Being one-shot, it leaves the queue after afterApply.
     */
    public class OnRemoveItemFavoritesError extends ViewCommand {
        public final DrugModel drug;
        public final int position;

        public OnRemoveItemFavoritesError(DrugModel drugModel, int i) {
            super("onRemoveItemFavoritesError", OneExecutionStateStrategy.class);
            this.drug = drugModel;
            this.position = i;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).onRemoveItemFavoritesError(this.drug, this.position);
        }
    }

    /**
     * The articles list is delivered once with OneExecutionStateStrategy. Unlike SetUserData, this
     * data is not kept queued after afterApply removes it.
     */
    public class SetFavoriteArticles extends ViewCommand {
        public final List<ArticleModel> articles;

        public SetFavoriteArticles(List<ArticleModel> list) {
            super("setFavoriteArticles", OneExecutionStateStrategy.class);
            this.articles = list;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).setFavoriteArticles(this.articles);
        }
    }

    /**
     * One-shot like SetFavoriteArticles; the list reference is stored as given.
     */
    public class SetFavoriteMedkits extends ViewCommand {
        public final List<MedkitModel> medkits;

        public SetFavoriteMedkits(List<MedkitModel> list) {
            super("setFavoriteMedkits", OneExecutionStateStrategy.class);
            this.medkits = list;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).setFavoriteMedkits(this.medkits);
        }
    }

    /**
     * One-shot list delivery for drugs, the same shape as the articles and medkits commands.
     */
    public class SetFavoriteDrugs extends ViewCommand {
        public final List<DrugModel> drugs;

        public SetFavoriteDrugs(List<DrugModel> list) {
            super("setFavoriteDrugs", OneExecutionStateStrategy.class);
            this.drugs = list;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).setFavoriteDrugs(this.drugs);
        }
    }

    /**
     * AddToEndSingleStrategy makes beforeApply remove an earlier SetUserData before adding this
     * one, so only the newest user stays queued. For example, calls with users A then B leave just
     * B.
     */
    public class SetUserData extends ViewCommand {
        public final UserModel user;

        public SetUserData(UserModel userModel) {
            super("setUserData", AddToEndSingleStrategy.class);
            this.user = userModel;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).setUserData(this.user);
        }
    }

    /**
     * Navigation command with AddToEndStrategy: each call appends an entry that stays in the
     * queue.
     */
    public class OpenSupportScreen extends ViewCommand {
        public OpenSupportScreen() {
            super("openSupportScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).openSupportScreen();
        }
    }

    /**
     * Same append-only navigation pattern as OpenSupportScreen.
     */
    public class OpenAboutScreen extends ViewCommand {
        public OpenAboutScreen() {
            super("openAboutScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).openAboutScreen();
        }
    }

    /**
     * Append-only navigation command; openSettingsScreen also routes here.
     */
    public class OpenNotificationSettingsScreen extends ViewCommand {
        public OpenNotificationSettingsScreen() {
            super("openNotificationSettingsScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).openNotificationSettingsScreen();
        }
    }

    /**
     * Navigation command that captures the DrugModel, so apply opens the drug given to that
     * particular call.
     */
    public class OpenDrugScreen extends ViewCommand {
        public final DrugModel drug;

        public OpenDrugScreen(DrugModel drugModel) {
            super("openDrugScreen", AddToEndStrategy.class);
            this.drug = drugModel;
        }

        @Override
        public void apply(MvpView homeView) {
            ((HomeView) homeView).openDrugScreen(this.drug);
        }
    }

    /**
     * Append-only navigation command; the apply parameter is just the view being updated.
     */
    public class OpenSearchScreen extends ViewCommand {
        public OpenSearchScreen() {
            super("openSearchScreen", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).openSearchScreen();
        }
    }

    /**
     * Same append-only navigation pattern, with no payload.
     */
    public class OpenFavoriteDrugs extends ViewCommand {
        public OpenFavoriteDrugs() {
            super("openFavoriteDrugs", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).openFavoriteDrugs();
        }
    }

    /**
     * AddToEndStrategy, so every sign-in start stays queued rather than being dropped after
     * delivery.
     */
    public class StartGoogleSignIn extends ViewCommand {

        public StartGoogleSignIn() {
            super("startGoogleSignIn", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).startGoogleSignIn();
        }
    }

    /**
     * Append-only with no payload; repeated calls each add another CloseOptionsMenu.
     */
    public class CloseOptionsMenu extends ViewCommand {

        public CloseOptionsMenu() {
            super("closeOptionsMenu", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).closeOptionsMenu();
        }
    }

    /**
     * Captures the int error code and delivers it once; afterApply then removes the command.
     */
    public class ShowGoogleSignInError extends ViewCommand {
        public final int errorCode;

        public ShowGoogleSignInError(int i) {
            super("showGoogleSignInError", OneExecutionStateStrategy.class);
            this.errorCode = i;
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).showGoogleSignInError(this.errorCode);
        }
    }

    /**
     * Unlike the other boolean visibility commands, this one uses OneExecutionStateStrategy, so
     * the flag is not kept in the queue after delivery.
     */
    public class ShowItemMenuExit extends ViewCommand {
        public final boolean visible;

        public ShowItemMenuExit(boolean z) {
            super("showItemMenuExit", OneExecutionStateStrategy.class);
            this.visible = z;
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).showItemMenuExit(this.visible);
        }
    }

    /**
     * AddToEndSingleStrategy matches by command class, so this replaces only an earlier
     * SetHeaderUnauthorized. A queued SetHeaderAuthorized stays.
     */
    public class SetHeaderUnauthorized extends ViewCommand {

        public SetHeaderUnauthorized() {
            super("setHeaderUnauthorized", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).setHeaderUnauthorized();
        }
    }

    /**
     * The paired header command. For example, unauthorized, authorized, unauthorized leaves
     * authorized then unauthorized in the queue, because the first unauthorized is removed and
     * applying in order ends on unauthorized.
     */
    public class SetHeaderAuthorized extends ViewCommand {

        public SetHeaderAuthorized() {
            super("setHeaderAuthorized", AddToEndSingleStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).setHeaderAuthorized();
        }
    }

    /**
     * AddToEndSingleStrategy keeps only the newest loading state: showLoading(true) then
     * showLoading(false) leaves just the false command queued.
     */
    public class ShowLoading extends ViewCommand {
        public final boolean loading;

        public ShowLoading(boolean z) {
            super("showLoading", AddToEndSingleStrategy.class);
            this.loading = z;
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).showLoading(this.loading);
        }
    }

    @Override
    public void startGoogleSignIn() {
        // A fresh command object is made per call. Since AddToEndStrategy never removes entries,
        // several StartGoogleSignIn instances can be queued at once.
        StartGoogleSignIn startGoogleSignIn = new StartGoogleSignIn();
        ViewCommands<HomeView> c = this.mViewCommands;
        // beforeApply runs the strategy first, so the command is queued even when the guard below
        // stops the direct calls.
        c.beforeApply(startGoogleSignIn);
        // Only when c() returns false do the direct calls and afterApply happen. Otherwise the
        // method returns with the command already in the queue.
        if (!c()) {
            // Walks this.b's iterator and calls the HomeView method directly on each element
            // rather than going through the command's apply.
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).startGoogleSignIn();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            // afterApply comes after all elements have been called. For this AddToEndStrategy
            // command it leaves the queue as is, whereas one-shot commands are removed at this
            // point.
            c2.afterApply(startGoogleSignIn);
        }
    }

    @Override
    public void setHeaderUnauthorized() {
        // Same sequence as startGoogleSignIn. beforeApply drops any earlier SetHeaderUnauthorized
        // before queuing this one.
        SetHeaderUnauthorized setHeaderUnauthorized = new SetHeaderUnauthorized();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setHeaderUnauthorized);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setHeaderUnauthorized();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setHeaderUnauthorized);
        }
    }

    @Override
    public void clearUserData() {
        // One-shot: if c() returns true, afterApply never runs, so this ClearUserData stays in the
        // queue instead of being removed.
        ClearUserData clearUserData = new ClearUserData();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(clearUserData);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).clearUserData();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(clearUserData);
        }
    }

    @Override
    public void openFavoriteDrugs() {
        // Append-only command; the sequence matches startGoogleSignIn, and afterApply leaves the
        // queue unchanged.
        OpenFavoriteDrugs openFavoriteDrugs = new OpenFavoriteDrugs();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openFavoriteDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openFavoriteDrugs();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openFavoriteDrugs);
        }
    }

    @Override
    public void showProfileContent() {
        // Each call adds one ShowProfileContent to the queue whether or not the direct calls run.
        ShowProfileContent showProfileContent = new ShowProfileContent();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showProfileContent);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showProfileContent();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showProfileContent);
        }
    }

    @Override
    public void openSupportScreen() {
        // Same build, beforeApply, guarded loop and afterApply sequence, with an append-only
        // command.
        OpenSupportScreen openSupportScreen = new OpenSupportScreen();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openSupportScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openSupportScreen();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openSupportScreen);
        }
    }

    @Override
    public void registerUser() {
        // One-shot: removed by afterApply only when the guarded branch runs.
        RegisterUser registerUser = new RegisterUser();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(registerUser);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).registerUser();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(registerUser);
        }
    }

    @Override
    public void enableSaveButton() {
        // Queues an EnableSaveButton next to any queued DisableSaveButton; neither replaces the
        // other.
        EnableSaveButton enableSaveButton = new EnableSaveButton();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(enableSaveButton);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).enableSaveButton();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(enableSaveButton);
        }
    }

    @Override
    public void showLoading(boolean loading) {
        // The same boolean is stored in the command and passed to each direct call. beforeApply
        // first drops any older ShowLoading.
        ShowLoading showLoading = new ShowLoading(loading);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showLoading);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showLoading(loading);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showLoading);
        }
    }

    @Override
    public void setFavoriteMedkits(List<MedkitModel> medkits) {
        // The list reference goes both into the one-shot command and straight to each direct call.
        SetFavoriteMedkits setFavoriteMedkits = new SetFavoriteMedkits(medkits);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setFavoriteMedkits);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteMedkits(medkits);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setFavoriteMedkits);
        }
    }

    @Override
    public void showAddFavoriteDrugBtn(boolean visible) {
        // The captured flag and the direct-call argument are the same value, so the queued and
        // direct paths agree.
        ShowAddFavoriteDrugBtn showAddFavoriteDrugBtn = new ShowAddFavoriteDrugBtn(visible);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showAddFavoriteDrugBtn);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showAddFavoriteDrugBtn(visible);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showAddFavoriteDrugBtn);
        }
    }

    @Override
    public void closeOptionsMenu() {
        // Append-only: every closeOptionsMenu call leaves a CloseOptionsMenu in the queue.
        CloseOptionsMenu closeOptionsMenu = new CloseOptionsMenu();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(closeOptionsMenu);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).closeOptionsMenu();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(closeOptionsMenu);
        }
    }

    @Override
    public void setFavoriteArticles(List<ArticleModel> articles) {
        // One-shot delivery of the articles list, removed again by afterApply when the guarded
        // branch runs.
        SetFavoriteArticles setFavoriteArticles = new SetFavoriteArticles(articles);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setFavoriteArticles);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteArticles(articles);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setFavoriteArticles);
        }
    }

    @Override
    public void showItemMenuExit(boolean show) {
        // One-shot even though it carries a visibility flag; afterApply removes it after the
        // direct calls.
        ShowItemMenuExit showItemMenuExit = new ShowItemMenuExit(show);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showItemMenuExit);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showItemMenuExit(show);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showItemMenuExit);
        }
    }

    @Override
    public void openAboutScreen() {
        // Same append-only navigation sequence as openSupportScreen.
        OpenAboutScreen openAboutScreen = new OpenAboutScreen();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openAboutScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openAboutScreen();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openAboutScreen);
        }
    }

    @Override
    public void showButtonAllDrugs(boolean show) {
        // Adds one more ShowButtonAllDrugs entry per call; earlier true or false entries stay
        // queued.
        ShowButtonAllDrugs showButtonAllDrugs = new ShowButtonAllDrugs(show);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showButtonAllDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showButtonAllDrugs(show);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showButtonAllDrugs);
        }
    }

    @Override
    public void openSearchScreen() {
        // Append-only navigation; the queue keeps each OpenSearchScreen created here.
        OpenSearchScreen openSearchScreen = new OpenSearchScreen();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openSearchScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openSearchScreen();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openSearchScreen);
        }
    }

    @Override
    public void showInformation(boolean show) {
        // Each call appends another ShowInformation carrying its own flag.
        ShowInformation showInformation = new ShowInformation(show);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showInformation);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showInformation(show);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showInformation);
        }
    }

    @Override
    public void setFavoriteDrugs(List<DrugModel> drugs) {
        // One-shot drug list delivery; the reference passed in is what both paths see.
        SetFavoriteDrugs setFavoriteDrugs = new SetFavoriteDrugs(drugs);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setFavoriteDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteDrugs(drugs);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setFavoriteDrugs);
        }
    }

    @Override
    public void setHeaderAuthorized() {
        // beforeApply drops any earlier SetHeaderAuthorized but leaves a queued
        // SetHeaderUnauthorized in place.
        SetHeaderAuthorized setHeaderAuthorized = new SetHeaderAuthorized();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setHeaderAuthorized);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setHeaderAuthorized();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setHeaderAuthorized);
        }
    }

    @Override
    public void disableSaveButton() {
        // Queues a DisableSaveButton alongside any EnableSaveButton entries already present.
        DisableSaveButton disableSaveButton = new DisableSaveButton();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(disableSaveButton);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).disableSaveButton();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(disableSaveButton);
        }
    }

    @Override
    public void showGoogleSignInError(int errorCode) {
        // One-shot error with its code; when c() returns true the command stays queued because
        // afterApply is skipped.
        ShowGoogleSignInError showGoogleSignInError = new ShowGoogleSignInError(errorCode);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showGoogleSignInError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showGoogleSignInError(errorCode);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showGoogleSignInError);
        }
    }

    @Override
    public void showErrorRemoveItemFavorites(int itemId) {
        // The item id reaches the views through the direct call here and through the command's
        // apply if it is taken from the queue.
        ShowErrorRemoveItemFavorites showErrorRemoveItemFavorites = new ShowErrorRemoveItemFavorites(itemId);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showErrorRemoveItemFavorites);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorRemoveItemFavorites(itemId);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showErrorRemoveItemFavorites);
        }
    }

    @Override
    public void showFavoriteDrugsList(boolean show) {
        // Append-only visibility command; each call adds its own entry.
        ShowFavoriteDrugsList showFavoriteDrugsList = new ShowFavoriteDrugsList(show);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showFavoriteDrugsList);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showFavoriteDrugsList(show);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showFavoriteDrugsList);
        }
    }

    @Override
    public void showErrorNoInternetConnection() {
        // One-shot error command; afterApply removes it right after the direct calls.
        ShowNoInternetConnection showNoInternetConnection = new ShowNoInternetConnection();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showNoInternetConnection);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorNoInternetConnection();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showNoInternetConnection);
        }
    }

    @Override
    public void openNotificationSettingsScreen() {
        // Append-only navigation; openSettingsScreen below also lands here.
        OpenNotificationSettingsScreen openNotificationSettingsScreen = new OpenNotificationSettingsScreen();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openNotificationSettingsScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openNotificationSettingsScreen();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openNotificationSettingsScreen);
        }
    }

    @Override
    public void openDrugScreen(DrugModel drugModel) {
        // The DrugModel is captured in the command and passed directly to each view in the loop.
        OpenDrugScreen openDrugScreen = new OpenDrugScreen(drugModel);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(openDrugScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openDrugScreen(drugModel);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(openDrugScreen);
        }
    }

    @Override
    public void setUserData(UserModel userModel) {
        // beforeApply keeps at most one SetUserData queued, so only the user from this latest call
        // remains.
        SetUserData setUserData = new SetUserData(userModel);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(setUserData);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setUserData(userModel);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(setUserData);
        }
    }

    @Override
    public void onRemoveItemFavoritesError(DrugModel drugModel, int position) {
        // Drug and position travel together in the one-shot command and in the direct call.
        OnRemoveItemFavoritesError onRemoveItemFavoritesError = new OnRemoveItemFavoritesError(drugModel, position);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(onRemoveItemFavoritesError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).onRemoveItemFavoritesError(drugModel, position);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(onRemoveItemFavoritesError);
        }
    }

    @Override
    public void updateAlarms(List<IntakeModel> alarms) {
        // Every call appends an UpdateAlarms, including calls that arrive through showIntakes.
        UpdateAlarms updateAlarms = new UpdateAlarms(alarms);
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(updateAlarms);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).updateAlarms(alarms);
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(updateAlarms);
        }
    }

    @Override
    public void showErrorUndefined() {
        // One-shot generic error, also reached from showRequestError.
        ShowUndefinedError showUndefinedError = new ShowUndefinedError();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showUndefinedError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorUndefined();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showUndefinedError);
        }
    }

    @Override
    public void clearFavorites() {
        // ClearFavorites is declared further down the class; it uses AddToEndStrategy, so each
        // call stays queued.
        ClearFavorites clearFavorites = new ClearFavorites();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(clearFavorites);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).clearFavorites();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(clearFavorites);
        }
    }

    @Override
    public void showSignOutMessage() {
        // ShowSignOutMessage is declared further down the class and is one-shot, so afterApply
        // removes it after delivery.
        ShowSignOutMessage showSignOutMessage = new ShowSignOutMessage();
        ViewCommands<HomeView> c = this.mViewCommands;
        c.beforeApply(showSignOutMessage);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showSignOutMessage();
            }
            ViewCommands<HomeView> c2 = this.mViewCommands;
            c2.afterApply(showSignOutMessage);
        }
    }

    // Other names of the commands above: the BaseMvpView error calls and the HomeView synonyms.
    @Override
    public void showRequestError() {
        // Delegating means a request error queues a ShowUndefinedError and follows its one-shot
        // strategy.
        showErrorUndefined();
    }

    @Override
    public void showNoConnectionError() {
        // Reuses the ShowNoInternetConnection command, so both names produce the same one-shot
        // entry.
        showErrorNoInternetConnection();
    }

    @Override
    public void setLoading(boolean enable) {
        // setLoading(true) then setLoading(false) leaves only the false ShowLoading queued,
        // exactly as calling showLoading directly would.
        showLoading(enable);
    }

    @Override
    public void showIntakes(List<IntakeModel> intakes) {
        // Each showIntakes call appends an UpdateAlarms command, because it goes through
        // updateAlarms.
        updateAlarms(intakes);
    }

    @Override
    public void openSettingsScreen() {
        // Produces an OpenNotificationSettingsScreen, so it is appended to the queue like the
        // other navigation commands.
        openNotificationSettingsScreen();
    }

    /**
     * Append-only command with no payload, used by clearFavorites above.
     */
    public class ClearFavorites extends ViewCommand {
        public ClearFavorites() {
            super("clearFavorites", AddToEndStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).clearFavorites();
        }
    }

    /**
     * One-shot message, removed from the queue after afterApply.
     */
    public class ShowSignOutMessage extends ViewCommand {
        public ShowSignOutMessage() {
            super("showSignOutMessage", OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView v) {
            ((HomeView) v).showSignOutMessage();
        }
    }

}
