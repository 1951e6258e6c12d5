/*
 * Moxy view state for MedkitView. Each view call becomes a command that goes to
 * mViewCommands.beforeApply, then to each MedkitView in b unless c() returns true, then to
 * afterApply. Display and favorite-status commands use AddToEndStrategy, so every call is kept and
 * replayed in order to a view that attaches later. Both error commands use
 * OneExecutionStateStrategy, so they run once and are never replayed.
 */
package app.medkit;

import ru.lorvatix.data.model.MedkitModel;

public class MedkitViewState extends app.base.ui.BaseViewState<MedkitView> implements MedkitView {
    @Override
    public void displayMedkit(MedkitModel medkitModel) {
        MedkitDisplayCommand medkitDisplayCommand = new MedkitDisplayCommand(medkitModel);
        com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> beforeCommands = this.mViewCommands;
        // beforeApply runs before the c() check, so the strategy records the command even when
        // forwarding is skipped.
        beforeCommands.beforeApply(medkitDisplayCommand);
        // When c() returns true, no view gets the call and afterApply is not reached.
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.displayMedkit(medkitModel);
            }
            // afterApply comes only after every view in b has handled the call.
            com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(medkitDisplayCommand);
        }
    }

    @Override
    public void showFavoriteStatus(boolean favorite) {
        MedkitFavoriteStatusCommand medkitFavoriteStatusCommand = new MedkitFavoriteStatusCommand(favorite);
        com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> beforeCommands = this.mViewCommands;
        // Because each toggle adds a command, calls of true then false are both kept and replay in
        // that order, ending on false.
        beforeCommands.beforeApply(medkitFavoriteStatusCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showFavoriteStatus(favorite);
            }
            com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(medkitFavoriteStatusCommand);
        }
    }

    @Override
    public void showRequestError() {
        // The command tag "showErrorUndefined" differs from the method name; the tag is the string
        // passed to ViewCommand.
        MedkitUndefinedErrorCommand medkitUndefinedErrorCommand = new MedkitUndefinedErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> beforeCommands = this.mViewCommands;
        beforeCommands.beforeApply(medkitUndefinedErrorCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showRequestError();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(medkitUndefinedErrorCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        MedkitNoInternetErrorCommand medkitNoInternetErrorCommand = new MedkitNoInternetErrorCommand();
        com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> beforeCommands = this.mViewCommands;
        beforeCommands.beforeApply(medkitNoInternetErrorCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showNoConnectionError();
            }
            com.arellomobile.mvp.viewstate.ViewCommands<MedkitView> afterCommands = this.mViewCommands;
            afterCommands.afterApply(medkitNoInternetErrorCommand);
        }
    }

    /**
     * Replays showNoConnectionError under the tag showErrorNoInternetConnection.
     */
    public class MedkitNoInternetErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public MedkitNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((MedkitView) view).showNoConnectionError();
        }
    }

    public class MedkitUndefinedErrorCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        public MedkitUndefinedErrorCommand() {
            super("showErrorUndefined", com.arellomobile.mvp.viewstate.strategy.OneExecutionStateStrategy.class);
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((MedkitView) view).showRequestError();
        }
    }

    public class MedkitFavoriteStatusCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        /**
         * Keeps the flag value from the original call, so a replay sends the same value.
         */
        public final boolean favorite;

        public MedkitFavoriteStatusCommand(boolean favorite) {
            super("showFavoriteStatus", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.favorite = favorite;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((MedkitView) view).showFavoriteStatus(favorite);
        }
    }

    public class MedkitDisplayCommand extends com.arellomobile.mvp.viewstate.ViewCommand {
        /**
         * Keeps the same MedkitModel reference that was passed in, so a replay hands that object
         * to the new view.
         */
        public final MedkitModel medkit;

        public MedkitDisplayCommand(MedkitModel medkit) {
            super("displayMedkit", com.arellomobile.mvp.viewstate.strategy.AddToEndStrategy.class);
            this.medkit = medkit;
        }

        @Override
        public void apply(com.arellomobile.mvp.MvpView view) {
            ((MedkitView) view).displayMedkit(medkit);
        }
    }

}
