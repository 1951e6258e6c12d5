package app.home;

import java.util.Iterator;
import java.util.List;

import app.intake.IntakeModel;
import ru.lorvatix.data.model.ArticleModel;
import ru.lorvatix.data.model.DrugModel;
import ru.lorvatix.data.model.MedkitModel;
import ru.lorvatix.data.model.UserModel;

// View state: every call is stored as a command and forwarded to the attached views.
public class MainViewState extends v.b.a.o.a_2<HomeView> implements HomeView {

    /**
     * Carries no data, so every instance replays the same call. It shares its second constructor
     * argument with the other error commands.
     */
    public class ShowNoInternetConnection extends v.b.a.o.b {
        public ShowNoInternetConnection() {
            // The tag string matches the HomeView method this command calls, so rename both
            // together.
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showErrorNoInternetConnection();
        }
    }

    /**
     * Same shape as ShowNoInternetConnection. It differs only in the view method it calls.
     */
    public class ShowUndefinedError extends v.b.a.o.b {
        public ShowUndefinedError() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showErrorUndefined();
        }
    }

    /**
     * Keeps the list reference it was given, not a copy. Changes made to that list after this
     * point show up when the command is applied to a view.
     */
    public class UpdateAlarms extends v.b.a.o.b {
        public final List<IntakeModel> alarms;

        public UpdateAlarms(List<IntakeModel> list) {
            // Uses the same second constructor argument as the visibility and navigation commands,
            // not the one the error commands use.
            super("updateAlarms", v.b.a.o.d.b.class);
            this.alarms = list;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).updateAlarms(this.alarms);
        }
    }

    /**
     * Has no arguments, so repeated calls produce commands that cannot be told apart by content.
     */
    public class RegisterUser extends v.b.a.o.b {
        public RegisterUser() {
            super("registerUser", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).registerUser();
        }
    }

    /**
     * Its second constructor argument is the one the error commands use, not the one the
     * navigation commands use.
     */
    public class ClearUserData extends v.b.a.o.b {
        public ClearUserData() {
            super("clearUserData", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).clearUserData();
        }
    }

    /**
     * Same pattern as the other no-argument commands. Only the tag and the view call differ.
     */
    public class ShowProfileContent extends v.b.a.o.b {
        public ShowProfileContent() {
            super("showProfileContent", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showProfileContent();
        }
    }

    /**
     * Paired with EnableSaveButton. Both use the same second constructor argument, so their
     * relative order decides the button's final state.
     */
    public class DisableSaveButton extends v.b.a.o.b {
        public DisableSaveButton() {
            super("disableSaveButton", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).disableSaveButton();
        }
    }

    /**
     * Counterpart of DisableSaveButton. Keep both tags and arguments in step if either changes.
     */
    public class EnableSaveButton extends v.b.a.o.b {
        public EnableSaveButton() {
            super("enableSaveButton", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).enableSaveButton();
        }
    }

    /**
     * The flag is captured when the command is built, so a later call with a different value needs
     * a new command.
     */
    public class ShowButtonAllDrugs extends v.b.a.o.b {
        public final boolean visible;

        /**
         * Visibility is fixed at construction. This constructor passes it through unchanged.
         */
        public ShowButtonAllDrugs(boolean z) {
            super("showButtonAllDrugs", v.b.a.o.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showButtonAllDrugs(this.visible);
        }
    }

    /**
     * Holds a single boolean. Both true and false are valid and reach the view as given.
     */
    public class ShowAddFavoriteDrugBtn extends v.b.a.o.b {
        public final boolean visible;

        public ShowAddFavoriteDrugBtn(boolean z) {
            super("showAddFavoriteDrugBtn", v.b.a.o.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showAddFavoriteDrugBtn(this.visible);
        }
    }

    /**
     * The flag passes through as given. Hiding the list is a command too, not a no-op.
     */
    public class ShowFavoriteDrugsList extends v.b.a.o.b {
        public final boolean visible;

        public ShowFavoriteDrugsList(boolean z) {
            super("showFavoriteDrugsList", v.b.a.o.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showFavoriteDrugsList(this.visible);
        }
    }

    /**
     * Same boolean-carrying shape as the other visibility commands.
     */
    public class ShowInformation extends v.b.a.o.b {
        public final boolean visible;

        public ShowInformation(boolean z) {
            super("showInformation", v.b.a.o.d.b.class);
            this.visible = z;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showInformation(this.visible);
        }
    }

    /**
     * The id is stored as a plain int and is not checked here, so zero or negative values are
     * passed through.
     */
    public class ShowErrorRemoveItemFavorites extends v.b.a.o.b {
        public final int itemId;

        public ShowErrorRemoveItemFavorites(int i) {
            super("showErrorRemoveItemFavorites", v.b.a.o.d.c.class);
            this.itemId = i;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).showErrorRemoveItemFavorites(this.itemId);
        }
    }

    /**
     * Keeps both the drug and its position, so the view gets back exactly what failed to be
     * removed. The drug reference may be null if the caller passes null.
     */
    public class OnRemoveItemFavoritesError extends v.b.a.o.b {
        public final DrugModel drug;
        public final int position;

        /**
         * Nothing here checks the position against any list bounds.
         */
        public OnRemoveItemFavoritesError(DrugModel drugModel, int i) {
            super("onRemoveItemFavoritesError", v.b.a.o.d.c.class);
            this.drug = drugModel;
            this.position = i;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).onRemoveItemFavoritesError(this.drug, this.position);
        }
    }

    /**
     * Stores the caller's list reference. An empty list is forwarded like any other.
     */
    public class SetFavoriteArticles extends v.b.a.o.b {
        public final List<ArticleModel> articles;

        public SetFavoriteArticles(List<ArticleModel> list) {
            super("setFavoriteArticles", v.b.a.o.d.c.class);
            this.articles = list;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).setFavoriteArticles(this.articles);
        }
    }

    /**
     * Same as SetFavoriteArticles, for medkits. The reference is stored without copying.
     */
    public class SetFavoriteMedkits extends v.b.a.o.b {
        public final List<MedkitModel> medkits;

        public SetFavoriteMedkits(List<MedkitModel> list) {
            super("setFavoriteMedkits", v.b.a.o.d.c.class);
            this.medkits = list;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).setFavoriteMedkits(this.medkits);
        }
    }

    /**
     * Same as SetFavoriteArticles, for drugs. The reference is stored without copying.
     */
    public class SetFavoriteDrugs extends v.b.a.o.b {
        public final List<DrugModel> drugs;

        public SetFavoriteDrugs(List<DrugModel> list) {
            super("setFavoriteDrugs", v.b.a.o.d.c.class);
            this.drugs = list;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).setFavoriteDrugs(this.drugs);
        }
    }

    /**
     * Its second constructor argument is the one shared with the header and loading commands,
     * apart from the other groups.
     */
    public class SetUserData extends v.b.a.o.b {
        public final UserModel user;

        public SetUserData(UserModel userModel) {
            // The user model is stored as passed, including null.
            super("setUserData", v.b.a.o.d.a_2.class);
            this.user = userModel;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).setUserData(this.user);
        }
    }

    /**
     * Navigation command with no data. It shares its second constructor argument with the other
     * navigation and visibility commands.
     */
    public class OpenSupportScreen extends v.b.a.o.b {
        public OpenSupportScreen() {
            super("openSupportScreen", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).openSupportScreen();
        }
    }

    /**
     * Same shape as OpenSupportScreen.
     */
    public class OpenAboutScreen extends v.b.a.o.b {
        public OpenAboutScreen() {
            super("openAboutScreen", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).openAboutScreen();
        }
    }

    /**
     * Same shape as OpenSupportScreen.
     */
    public class OpenNotificationSettingsScreen extends v.b.a.o.b {
        public OpenNotificationSettingsScreen() {
            super("openNotificationSettingsScreen", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).openNotificationSettingsScreen();
        }
    }

    /**
     * Carries the drug to open. It is stored as passed and not checked here.
     */
    public class OpenDrugScreen extends v.b.a.o.b {
        public final DrugModel drug;

        public OpenDrugScreen(DrugModel drugModel) {
            super("openDrugScreen", v.b.a.o.d.b.class);
            this.drug = drugModel;
        }

        @Override
        public void a(v.b.a.i homeView) {
            ((HomeView) homeView).openDrugScreen(this.drug);
        }
    }

    /**
     * The parameter name differs from the earlier commands, but the body has the same
     * cast-and-call form.
     */
    public class OpenSearchScreen extends v.b.a.o.b {
        public OpenSearchScreen() {
            super("openSearchScreen", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).openSearchScreen();
        }
    }

    /**
     * Same shape as OpenSearchScreen.
     */
    public class OpenFavoriteDrugs extends v.b.a.o.b {
        public OpenFavoriteDrugs() {
            super("openFavoriteDrugs", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).openFavoriteDrugs();
        }
    }

    /**
     * Starts sign-in in the view. It carries no result, which is reported separately through
     * ShowGoogleSignInError.
     */
    public class StartGoogleSignIn extends v.b.a.o.b {

        public StartGoogleSignIn() {
            super("startGoogleSignIn", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).startGoogleSignIn();
        }
    }

    /**
     * Same shape as the other no-argument commands.
     */
    public class CloseOptionsMenu extends v.b.a.o.b {

        public CloseOptionsMenu() {
            super("closeOptionsMenu", v.b.a.o.d.b.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).closeOptionsMenu();
        }
    }

    /**
     * The error code is stored and forwarded unchanged. This class gives no meaning to any
     * particular value.
     */
    public class ShowGoogleSignInError extends v.b.a.o.b {
        public final int errorCode;

        public ShowGoogleSignInError(int i) {
            super("showGoogleSignInError", v.b.a.o.d.c.class);
            this.errorCode = i;
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).showGoogleSignInError(this.errorCode);
        }
    }

    /**
     * Unlike the other visibility commands, this one uses the same second constructor argument as
     * the error commands.
     */
    public class ShowItemMenuExit extends v.b.a.o.b {
        public final boolean visible;

        public ShowItemMenuExit(boolean z) {
            super("showItemMenuExit", v.b.a.o.d.c.class);
            this.visible = z;
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).showItemMenuExit(this.visible);
        }
    }

    /**
     * Shares its second constructor argument with SetHeaderAuthorized, so the two headers are
     * handled as one group.
     */
    public class SetHeaderUnauthorized extends v.b.a.o.b {

        public SetHeaderUnauthorized() {
            super("setHeaderUnauthorized", v.b.a.o.d.a_2.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).setHeaderUnauthorized();
        }
    }

    /**
     * Counterpart of SetHeaderUnauthorized, built with the same second constructor argument.
     */
    public class SetHeaderAuthorized extends v.b.a.o.b {

        public SetHeaderAuthorized() {
            super("setHeaderAuthorized", v.b.a.o.d.a_2.class);
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).setHeaderAuthorized();
        }
    }

    /**
     * Used both to turn the indicator on and to turn it off. The flag alone tells the two apart.
     */
    public class ShowLoading extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoading(boolean z) {
            super("showLoading", v.b.a.o.d.a_2.class);
            this.loading = z;
        }

        @Override
        public void a(v.b.a.i v) {
            ((HomeView) v).showLoading(this.loading);
        }
    }

    /**
     * Every method in this class follows the same three steps, and their order matters. First the
     * command is passed to a(...) on the object this.a returns. Only if c() is false do the
     * attached views get the call directly, and then b(...) runs with the same command. If c() is
     * true, the first step still happens and no view is called.
     */
    @Override
    public void startGoogleSignIn() {
        StartGoogleSignIn startGoogleSignIn = new StartGoogleSignIn();
        v.b.a.o.c<HomeView> c = this.a;
        // This runs before the views are touched, so the command is recorded even when no view
        // receives it now.
        c.a(startGoogleSignIn).a(c.a, startGoogleSignIn);
        // When this is true, the views and the second step are both skipped.
        if (!c()) {
            // The loop over this.b calls every attached view directly rather than through the
            // command's own method.
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).startGoogleSignIn();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            // Runs only after all views have been called. Moving it above the loop would change
            // the order the helper sees.
            c2.a(startGoogleSignIn).b(c2.a, startGoogleSignIn);
        }
    }

    /**
     * Same order as startGoogleSignIn: record, then forward if c() is false, then the second step.
     */
    @Override
    public void setHeaderUnauthorized() {
        SetHeaderUnauthorized setHeaderUnauthorized = new SetHeaderUnauthorized();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setHeaderUnauthorized).a(c.a, setHeaderUnauthorized);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setHeaderUnauthorized();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setHeaderUnauthorized).b(c2.a, setHeaderUnauthorized);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void clearUserData() {
        ClearUserData clearUserData = new ClearUserData();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(clearUserData).a(c.a, clearUserData);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).clearUserData();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(clearUserData).b(c2.a, clearUserData);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void openFavoriteDrugs() {
        OpenFavoriteDrugs openFavoriteDrugs = new OpenFavoriteDrugs();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openFavoriteDrugs).a(c.a, openFavoriteDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openFavoriteDrugs();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openFavoriteDrugs).b(c2.a, openFavoriteDrugs);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void showProfileContent() {
        ShowProfileContent showProfileContent = new ShowProfileContent();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showProfileContent).a(c.a, showProfileContent);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showProfileContent();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showProfileContent).b(c2.a, showProfileContent);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void openSupportScreen() {
        OpenSupportScreen openSupportScreen = new OpenSupportScreen();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openSupportScreen).a(c.a, openSupportScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openSupportScreen();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openSupportScreen).b(c2.a, openSupportScreen);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void registerUser() {
        RegisterUser registerUser = new RegisterUser();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(registerUser).a(c.a, registerUser);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).registerUser();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(registerUser).b(c2.a, registerUser);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void enableSaveButton() {
        EnableSaveButton enableSaveButton = new EnableSaveButton();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(enableSaveButton).a(c.a, enableSaveButton);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).enableSaveButton();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(enableSaveButton).b(c2.a, enableSaveButton);
        }
    }

    /**
     * The same boolean goes both into the stored command and to each view, so both paths see one
     * value.
     */
    @Override
    public void showLoading(boolean loading) {
        ShowLoading showLoading = new ShowLoading(loading);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showLoading).a(c.a, showLoading);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showLoading(loading);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showLoading).b(c2.a, showLoading);
        }
    }

    /**
     * The list goes into the command and to each view as the same reference.
     */
    @Override
    public void setFavoriteMedkits(List<MedkitModel> medkits) {
        SetFavoriteMedkits setFavoriteMedkits = new SetFavoriteMedkits(medkits);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setFavoriteMedkits).a(c.a, setFavoriteMedkits);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteMedkits(medkits);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setFavoriteMedkits).b(c2.a, setFavoriteMedkits);
        }
    }

    /**
     * Same order as startGoogleSignIn. The flag is passed unchanged on both paths.
     */
    @Override
    public void showAddFavoriteDrugBtn(boolean visible) {
        ShowAddFavoriteDrugBtn showAddFavoriteDrugBtn = new ShowAddFavoriteDrugBtn(visible);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showAddFavoriteDrugBtn).a(c.a, showAddFavoriteDrugBtn);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showAddFavoriteDrugBtn(visible);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showAddFavoriteDrugBtn).b(c2.a, showAddFavoriteDrugBtn);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void closeOptionsMenu() {
        CloseOptionsMenu closeOptionsMenu = new CloseOptionsMenu();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(closeOptionsMenu).a(c.a, closeOptionsMenu);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).closeOptionsMenu();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(closeOptionsMenu).b(c2.a, closeOptionsMenu);
        }
    }

    /**
     * The same list reference goes into the command and to each view.
     */
    @Override
    public void setFavoriteArticles(List<ArticleModel> articles) {
        SetFavoriteArticles setFavoriteArticles = new SetFavoriteArticles(articles);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setFavoriteArticles).a(c.a, setFavoriteArticles);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteArticles(articles);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setFavoriteArticles).b(c2.a, setFavoriteArticles);
        }
    }

    /**
     * Same order as startGoogleSignIn. The flag is passed unchanged on both paths.
     */
    @Override
    public void showItemMenuExit(boolean show) {
        ShowItemMenuExit showItemMenuExit = new ShowItemMenuExit(show);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showItemMenuExit).a(c.a, showItemMenuExit);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showItemMenuExit(show);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showItemMenuExit).b(c2.a, showItemMenuExit);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void openAboutScreen() {
        OpenAboutScreen openAboutScreen = new OpenAboutScreen();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openAboutScreen).a(c.a, openAboutScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openAboutScreen();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openAboutScreen).b(c2.a, openAboutScreen);
        }
    }

    /**
     * Same order as startGoogleSignIn. The flag is passed unchanged on both paths.
     */
    @Override
    public void showButtonAllDrugs(boolean show) {
        ShowButtonAllDrugs showButtonAllDrugs = new ShowButtonAllDrugs(show);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showButtonAllDrugs).a(c.a, showButtonAllDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showButtonAllDrugs(show);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showButtonAllDrugs).b(c2.a, showButtonAllDrugs);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void openSearchScreen() {
        OpenSearchScreen openSearchScreen = new OpenSearchScreen();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openSearchScreen).a(c.a, openSearchScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openSearchScreen();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openSearchScreen).b(c2.a, openSearchScreen);
        }
    }

    /**
     * Same order as startGoogleSignIn. The flag is passed unchanged on both paths.
     */
    @Override
    public void showInformation(boolean show) {
        ShowInformation showInformation = new ShowInformation(show);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showInformation).a(c.a, showInformation);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showInformation(show);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showInformation).b(c2.a, showInformation);
        }
    }

    /**
     * The same list reference goes into the command and to each view.
     */
    @Override
    public void setFavoriteDrugs(List<DrugModel> drugs) {
        SetFavoriteDrugs setFavoriteDrugs = new SetFavoriteDrugs(drugs);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setFavoriteDrugs).a(c.a, setFavoriteDrugs);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setFavoriteDrugs(drugs);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setFavoriteDrugs).b(c2.a, setFavoriteDrugs);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void setHeaderAuthorized() {
        SetHeaderAuthorized setHeaderAuthorized = new SetHeaderAuthorized();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setHeaderAuthorized).a(c.a, setHeaderAuthorized);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setHeaderAuthorized();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setHeaderAuthorized).b(c2.a, setHeaderAuthorized);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void disableSaveButton() {
        DisableSaveButton disableSaveButton = new DisableSaveButton();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(disableSaveButton).a(c.a, disableSaveButton);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).disableSaveButton();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(disableSaveButton).b(c2.a, disableSaveButton);
        }
    }

    /**
     * The code reaches the views exactly as it is stored in the command.
     */
    @Override
    public void showGoogleSignInError(int errorCode) {
        ShowGoogleSignInError showGoogleSignInError = new ShowGoogleSignInError(errorCode);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showGoogleSignInError).a(c.a, showGoogleSignInError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showGoogleSignInError(errorCode);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showGoogleSignInError).b(c2.a, showGoogleSignInError);
        }
    }

    /**
     * The id is forwarded unchanged on both paths.
     */
    @Override
    public void showErrorRemoveItemFavorites(int itemId) {
        ShowErrorRemoveItemFavorites showErrorRemoveItemFavorites = new ShowErrorRemoveItemFavorites(itemId);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showErrorRemoveItemFavorites).a(c.a, showErrorRemoveItemFavorites);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorRemoveItemFavorites(itemId);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showErrorRemoveItemFavorites).b(c2.a, showErrorRemoveItemFavorites);
        }
    }

    /**
     * Same order as startGoogleSignIn. The flag is passed unchanged on both paths.
     */
    @Override
    public void showFavoriteDrugsList(boolean show) {
        ShowFavoriteDrugsList showFavoriteDrugsList = new ShowFavoriteDrugsList(show);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showFavoriteDrugsList).a(c.a, showFavoriteDrugsList);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showFavoriteDrugsList(show);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showFavoriteDrugsList).b(c2.a, showFavoriteDrugsList);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void showErrorNoInternetConnection() {
        ShowNoInternetConnection showNoInternetConnection = new ShowNoInternetConnection();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showNoInternetConnection).a(c.a, showNoInternetConnection);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorNoInternetConnection();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showNoInternetConnection).b(c2.a, showNoInternetConnection);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void openNotificationSettingsScreen() {
        OpenNotificationSettingsScreen openNotificationSettingsScreen = new OpenNotificationSettingsScreen();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openNotificationSettingsScreen).a(c.a, openNotificationSettingsScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openNotificationSettingsScreen();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openNotificationSettingsScreen).b(c2.a, openNotificationSettingsScreen);
        }
    }

    /**
     * The drug goes into the command and to each view as the same reference. Null is not rejected
     * here.
     */
    @Override
    public void openDrugScreen(DrugModel drugModel) {
        OpenDrugScreen openDrugScreen = new OpenDrugScreen(drugModel);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(openDrugScreen).a(c.a, openDrugScreen);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).openDrugScreen(drugModel);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(openDrugScreen).b(c2.a, openDrugScreen);
        }
    }

    /**
     * The user model goes into the command and to each view as the same reference. Null is not
     * rejected here.
     */
    @Override
    public void setUserData(UserModel userModel) {
        SetUserData setUserData = new SetUserData(userModel);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(setUserData).a(c.a, setUserData);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).setUserData(userModel);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(setUserData).b(c2.a, setUserData);
        }
    }

    /**
     * Both arguments are forwarded together, in the same order, on both paths.
     */
    @Override
    public void onRemoveItemFavoritesError(DrugModel drugModel, int position) {
        OnRemoveItemFavoritesError onRemoveItemFavoritesError = new OnRemoveItemFavoritesError(drugModel, position);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(onRemoveItemFavoritesError).a(c.a, onRemoveItemFavoritesError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).onRemoveItemFavoritesError(drugModel, position);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(onRemoveItemFavoritesError).b(c2.a, onRemoveItemFavoritesError);
        }
    }

    /**
     * The same alarm list reference goes into the command and to each view.
     */
    @Override
    public void updateAlarms(List<IntakeModel> alarms) {
        UpdateAlarms updateAlarms = new UpdateAlarms(alarms);
        v.b.a.o.c<HomeView> c = this.a;
        c.a(updateAlarms).a(c.a, updateAlarms);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).updateAlarms(alarms);
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(updateAlarms).b(c2.a, updateAlarms);
        }
    }

    /**
     * Same order as startGoogleSignIn.
     */
    @Override
    public void showErrorUndefined() {
        ShowUndefinedError showUndefinedError = new ShowUndefinedError();
        v.b.a.o.c<HomeView> c = this.a;
        c.a(showUndefinedError).a(c.a, showUndefinedError);
        if (!c()) {
            Iterator it = this.b.iterator();
            while (it.hasNext()) {
                ((HomeView) it.next()).showErrorUndefined();
            }
            v.b.a.o.c<HomeView> c2 = this.a;
            c2.a(showUndefinedError).b(c2.a, showUndefinedError);
        }
    }
}
