/*
 * Moxy view state for the analogs screen. The presenter calls AnalogsView methods on it, and each
 * call becomes a ViewCommand that is first handed to the command list for its strategy. The call
 * is then forwarded to every attached view and handed back for the strategy's after step. The
 * nested command classes keep each call's arguments so Moxy can replay them on views that attach
 * later. Commands with AddToEndStrategy stay in the list and replay on each attach, while
 * OneExecutionStateStrategy commands are dropped once a view has received them. CommandQueue fits
 * the method bodies' call shape onto mViewCommands, which owns the one recorded list all methods
 * share.
 */
package app.analogs;

import java.util.List;

import app.analogs.model.AnalogHeaderItem;
import app.analogs.model.RetryAction;
import com.arellomobile.mvp.MvpView;
import com.arellomobile.mvp.viewstate.MvpViewState;
import com.arellomobile.mvp.viewstate.ViewCommand;
import ru.lorvatix.data.model.DrugShortModel;

public class AnalogsPresenter2 extends MvpViewState<AnalogsView> implements AnalogsView {

    @Override
    public void disablePageLoadingTemporary() {
         // Each recording method follows this order: build the command, record it, return if no
         // view is attached, forward to the views, then run the after step.
         DisablePageLoadingTemporaryCommand command = new DisablePageLoadingTemporaryCommand();
         // Recording happens before the no-view check, so a call made while the screen is detached
         // is not lost; for this one-time strategy the command waits in the list until a view
         // attaches.
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        // With no view attached the after step is skipped: running it would remove the one-time
        // command before any view had seen it.
        if (hasNotView()) {
            return;
        }

        // Attached views get the call directly; the recorded command is applied by Moxy only to
        // views that attach later.
        for (AnalogsView view : views) {
            view.disablePageLoadingTemporary();
        }
         // For OneExecutionStateStrategy this removes the command again, so views attaching
         // afterwards do not repeat it.
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void disablePageLoading() {
         // Both page-loading switches are one-time commands, so neither is replayed to a view that
         // attaches again.
         DisablePageLoadingCommand command = new DisablePageLoadingCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.disablePageLoading();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void showLoading(boolean visible) {
         // Loading visibility is one-time: a view attached later receives a pending show or hide
         // once, but one already delivered is not replayed on re-attach.
         ShowLoadingCommand command = new ShowLoadingCommand(visible);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.showLoading(visible);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    // The attached views under the name the method bodies use (the same set as mViews).
    private final java.util.Set<AnalogsView> views = mViews;

    // The command queue as the method bodies call it (Moxy 2's shape: the command's strategy applied
    // to the queue's state). moxy-x's ViewCommands applies the command's strategy itself.
    private final CommandQueue viewCommands = new CommandQueue();

    /**
     * Gives the method bodies the strategy lookup they call: getStateStrategy returns the queue
     * itself, and its beforeApply and afterApply ignore the state argument and pass the command to
     * mViewCommands, which picks the command's strategy itself.
     */
    private final class CommandQueue {
        /**
         * Only passed back into beforeApply and afterApply, which ignore it, so its null value has
         * no effect.
         */
        final Object state = null;

        /**
         * The command is not inspected here; the strategy is chosen later inside mViewCommands
         * from the class given to the command's constructor.
         */
        CommandQueue getStateStrategy(ViewCommand command) {
            return this;
        }

        /**
         * Lets the command's strategy add it to the recorded list; both strategies used in this
         * class append it to the end.
         */
        void beforeApply(Object state, ViewCommand command) {
            mViewCommands.beforeApply(command);
        }

        /**
         * Lets the strategy finish: OneExecutionStateStrategy removes the command here, while
         * AddToEndStrategy leaves it in the list.
         */
        void afterApply(Object state, ViewCommand command) {
            mViewCommands.afterApply(command);
        }
    }

    /**
     * Routed to the recorded showErrorNoInternetConnection, which this class overrides, so the
     * AnalogsView default that maps back to showNoConnectionError runs only on the real attached
     * views and never loops through here.
     */
    @Override
    public void showNoConnectionError() {
        showErrorNoInternetConnection();
    }

    /**
     * The same routing for request errors: recorded as showErrorUndefined and shown on each view
     * through its own showRequestError.
     */
    @Override
    public void showRequestError() {
        showErrorUndefined();
    }

    @Override
    public void showErrorNoInternetConnection() {
         ShowNoInternetCommand command = new ShowNoInternetCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.showErrorNoInternetConnection();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void openConnectUs() {
         // Navigation is one-time, so a view that attaches again does not repeat it.
         OpenConnectUsCommand command = new OpenConnectUsCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.openConnectUs();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void addMoreAnalogs(List<DrugShortModel> drugs) {
         // Appended pages are one-time, unlike displayAnalogs: a view that attaches again gets the
         // recorded displayAnalogs calls replayed but not the pages added after them.
         AddMoreAnalogsCommand command = new AddMoreAnalogsCommand(drugs);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.addMoreAnalogs(drugs);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void displayAnalogs(AnalogHeaderItem header, List<DrugShortModel> analogs) {
         // AddToEndStrategy keeps every call in the list, and all of them replay in order on each
         // attach; two calls replay as two displays, with the later one last.
         DisplayAnalogsCommand command = new DisplayAnalogsCommand(header, analogs);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.displayAnalogs(header, analogs);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void displayCurrentDrug(DrugShortModel drug) {
         // Also kept and replayed on attach, so a recreated view shows the current drug again
         // without the presenter calling this method again.
         DisplayCurrentDrugCommand command = new DisplayCurrentDrugCommand(drug);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.displayCurrentDrug(drug);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void displayEmptyState(RetryAction state) {
         // The RetryAction travels inside the command, so its callback is still there for views
         // that attach later and replay this call.
         DisplayEmptyStateCommand command = new DisplayEmptyStateCommand(state);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.displayEmptyState(state);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void openDrugScreen(long drugId, String title) {
         // drugId and title are stored in the command, so a view attaching after the call still
         // opens the same drug, once.
         OpenDrugCommand command = new OpenDrugCommand(drugId, title);
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.openDrugScreen(drugId, title);
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    @Override
    public void showErrorUndefined() {
         ShowUndefinedErrorCommand command = new ShowUndefinedErrorCommand();
         viewCommands.getStateStrategy(command).beforeApply(viewCommands.state, command);
        if (hasNotView()) {
            return;
        }

        for (AnalogsView view : views) {
            view.showErrorUndefined();
        }
         viewCommands.getStateStrategy(command).afterApply(viewCommands.state, command);
    }

    /**
     * Each nested command keeps its arguments in final fields, and its apply casts the view to
     * AnalogsView and repeats the original call; the string given to super is the command's tag.
     */
    public class ShowUndefinedErrorCommand extends ViewCommand {

        public ShowUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).showErrorUndefined();
        }
    }

    public class ShowNoInternetCommand extends ViewCommand {

        public ShowNoInternetCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).showErrorNoInternetConnection();
        }
    }

    public class OpenConnectUsCommand extends ViewCommand {

        public OpenConnectUsCommand() {
            super("openConnectUs", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).openConnectUs();
        }
    }

    public class OpenDrugCommand extends ViewCommand {

        public final long drugId;

        public final String title;

        public OpenDrugCommand(long drugId, String title) {
            super("openDrugScreen", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.drugId = drugId;
            this.title = title;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).openDrugScreen(drugId, title);
        }
    }

    public class DisplayEmptyStateCommand extends ViewCommand {

        public final RetryAction retryAction;

        public DisplayEmptyStateCommand(RetryAction retryAction) {
            super("displayEmptyState", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.retryAction = retryAction;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).displayEmptyState(retryAction);
        }
    }

    public class DisplayCurrentDrugCommand extends ViewCommand {

        public final DrugShortModel drug;

        public DisplayCurrentDrugCommand(DrugShortModel drug) {
            super("displayCurrentDrug", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.drug = drug;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).displayCurrentDrug(drug);
        }
    }

    public class DisplayAnalogsCommand extends ViewCommand {

        public final List<DrugShortModel> analogs;

        public final AnalogHeaderItem header;

        public DisplayAnalogsCommand(AnalogHeaderItem header, List<DrugShortModel> analogs) {
            super("displayAnalogs", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);

            this.header = header;
            this.analogs = analogs;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).displayAnalogs(header, analogs);
        }
    }

    public class AddMoreAnalogsCommand extends ViewCommand {

        public final List<DrugShortModel> drugs;

        public AddMoreAnalogsCommand(List<DrugShortModel> drugs) {
            super("addMoreAnalogs", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.drugs = drugs;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).addMoreAnalogs(drugs);
        }
    }

    public class DisablePageLoadingTemporaryCommand extends ViewCommand {

        public DisablePageLoadingTemporaryCommand() {
            super("disablePageLoadingTemporary", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).disablePageLoadingTemporary();
        }
    }

    public class DisablePageLoadingCommand extends ViewCommand {

        public DisablePageLoadingCommand() {
            super("disablePageLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).disablePageLoading();
        }
    }

    public class ShowLoadingCommand extends ViewCommand {

        public final boolean visible;

        public ShowLoadingCommand(boolean visible) {
            super("showLoading", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);

            this.visible = visible;
        }

        @Override
        public void apply(MvpView view) {
            ((AnalogsView) view).showLoading(visible);
        }
    }

    /**
     * Records showError like the other error calls, so a view attached later still gets the
     * message once.
     */
    @Override
    public void showError(String message) {
        ShowErrorCommand command = new ShowErrorCommand(message);
        // Uses mViewCommands directly instead of CommandQueue; both paths reach the same strategy
        // calls.
        com.arellomobile.mvp.viewstate.ViewCommands<AnalogsView> commands = this.mViewCommands;
        commands.beforeApply(command);
        // Returning here skips afterApply, and that is what keeps the message command in the list
        // for the next view.
        if (this.hasNotView()) {
            return;
        }
        for (AnalogsView view : this.mViews) {
            view.showError(message);
        }
        // Removes the delivered message so a re-attached view does not show it again.
        commands.afterApply(command);
    }

    public class ShowErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public final String message;

        public ShowErrorCommand(String message) {
            // The message is stored and passed on as given; nothing here checks it for null.
            super("showError", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
            this.message = message;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((AnalogsView) view).showError(this.message);
        }
    }
}
