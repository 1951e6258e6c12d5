package app.medkit;

import ru.lorvatix.data.model.MedkitModel;

/**
 * Proxy view: each call is recorded as a command before it reaches the attached views, so views
 * attached later can replay it.
 */
public class MedkitViewState extends v.b.a.o.a_2<MedkitView> implements MedkitView {
    @Override
    public void displayMedkit(MedkitModel medkitModel) {
        // Record first so the command is in the queue even if no view is attached yet.
        MedkitDisplayCommand medkitDisplayCommand = new MedkitDisplayCommand(medkitModel);
        v.b.a.o.c<MedkitView> beforeCommands = this.a;
        beforeCommands.a(medkitDisplayCommand).a(beforeCommands.a, medkitDisplayCommand);
        // Views are called only when c() is false; otherwise the command just waits in the queue
        // until a view attaches.
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.displayMedkit(medkitModel);
            }
            // After delivery the strategy is told the command was applied, which may drop it from
            // the queue.
            v.b.a.o.c<MedkitView> afterCommands = this.a;
            afterCommands.a(medkitDisplayCommand).b(afterCommands.a, medkitDisplayCommand);
        }
    }

    @Override
    public void showFavoriteStatus(boolean favorite) {
        MedkitFavoriteStatusCommand medkitFavoriteStatusCommand = new MedkitFavoriteStatusCommand(favorite);
        v.b.a.o.c<MedkitView> beforeCommands = this.a;
        beforeCommands.a(medkitFavoriteStatusCommand).a(beforeCommands.a, medkitFavoriteStatusCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showFavoriteStatus(favorite);
            }
            v.b.a.o.c<MedkitView> afterCommands = this.a;
            afterCommands.a(medkitFavoriteStatusCommand).b(afterCommands.a, medkitFavoriteStatusCommand);
        }
    }

    @Override
    public void showRequestError() {
        MedkitUndefinedErrorCommand medkitUndefinedErrorCommand = new MedkitUndefinedErrorCommand();
        v.b.a.o.c<MedkitView> beforeCommands = this.a;
        beforeCommands.a(medkitUndefinedErrorCommand).a(beforeCommands.a, medkitUndefinedErrorCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showRequestError();
            }
            v.b.a.o.c<MedkitView> afterCommands = this.a;
            afterCommands.a(medkitUndefinedErrorCommand).b(afterCommands.a, medkitUndefinedErrorCommand);
        }
    }

    @Override
    public void showNoConnectionError() {
        MedkitNoInternetErrorCommand medkitNoInternetErrorCommand = new MedkitNoInternetErrorCommand();
        v.b.a.o.c<MedkitView> beforeCommands = this.a;
        beforeCommands.a(medkitNoInternetErrorCommand).a(beforeCommands.a, medkitNoInternetErrorCommand);
        if (!c()) {
            for (MedkitView medkitView : this.b) {
                medkitView.showNoConnectionError();
            }
            v.b.a.o.c<MedkitView> afterCommands = this.a;
            afterCommands.a(medkitNoInternetErrorCommand).b(afterCommands.a, medkitNoInternetErrorCommand);
        }
    }

    /**
     * Error commands use strategy class c, unlike display and favorite commands, which use class
     * b.
     */
    public class MedkitNoInternetErrorCommand extends v.b.a.o.b {
        public MedkitNoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((MedkitView) view).showNoConnectionError();
        }
    }

    public class MedkitUndefinedErrorCommand extends v.b.a.o.b {
        public MedkitUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((MedkitView) view).showRequestError();
        }
    }

    /**
     * Uses strategy b, the same as the display command, not the one-off c used by the error
     * commands.
     */
    public class MedkitFavoriteStatusCommand extends v.b.a.o.b {
        public final boolean favorite;

        public MedkitFavoriteStatusCommand(boolean favorite) {
            super("showFavoriteStatus", v.b.a.o.d.b.class);
            this.favorite = favorite;
        }

        @Override
        public void a(v.b.a.i view) {
            ((MedkitView) view).showFavoriteStatus(favorite);
        }
    }

    public class MedkitDisplayCommand extends v.b.a.o.b {
        public final MedkitModel medkit;

        public MedkitDisplayCommand(MedkitModel medkit) {
            super("displayMedkit", v.b.a.o.d.b.class);
            this.medkit = medkit;
        }

        @Override
        public void a(v.b.a.i view) {
            ((MedkitView) view).displayMedkit(medkit);
        }
    }
}
