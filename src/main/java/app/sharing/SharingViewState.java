package app.sharing;

import v.b.a.i;

/**
 * Records each command, replays it to every attached view, then lets the strategy finish with it.
 */
public class SharingViewState extends v.b.a.o.a_2<SharingView> implements SharingView {

    public class ShowErrorUndefinedCommand extends v.b.a.o.b {
        public ShowErrorUndefinedCommand() {
            // Each command carries a tag and a strategy class that decides how it is kept for
            // views that attach later.
            super("showErrorUndefined",
                    v.b.a.o.d.c.class);
        }

        @Override
        public void a(i view) {
            ((SharingView) view).showRequestError();
        }
    }

    public class ShowNoInternetConnectionCommand extends v.b.a.o.b {
        public ShowNoInternetConnectionCommand() {
            super("showErrorNoInternetConnection",
                    v.b.a.o.d.c.class);
        }

        @Override
        public void a(i view) {
            ((SharingView) view).showNoConnectionError();
        }
    }

    public class OpenSharingCommand extends v.b.a.o.b {
        public OpenSharingCommand() {
            super("openSharing",
                    v.b.a.o.d.c.class);
        }

        @Override
        public void a(i view) {
            ((SharingView) view).openSharing();
        }
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand command =
                new ShowErrorUndefinedCommand();
        v.b.a.o.c<SharingView> commands = this.a;
        // The command is stored before any check, so it can still reach views that attach later.
        commands.a(command).a(commands.a,
                command);

        // With no view to replay to, the method returns early and skips the post-apply step.
        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.showRequestError();
        }

        v.b.a.o.c<SharingView> commands2 = this.a;
        // Called after delivery so the strategy can drop or keep the command.
        commands2.a(command).b(commands2.a,
                command);

    }

    @Override
    public void showNoConnectionError() {
        ShowNoInternetConnectionCommand command =
                new ShowNoInternetConnectionCommand();
        v.b.a.o.c<SharingView> commands = this.a;
        commands.a(command).a(commands.a,
                command);

        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.showNoConnectionError();
        }

        v.b.a.o.c<SharingView> commands2 = this.a;
        commands2.a(command).b(commands2.a,
                command);
    }

    @Override
    public void openSharing() {
        OpenSharingCommand command =
                new OpenSharingCommand();
        v.b.a.o.c<SharingView> commands = this.a;
        // Recording comes first so the sharing request survives until a view attaches.
        commands.a(command).a(commands.a,
                command);

        if (this.c()) {
            return;
        }
        for (SharingView sharingView : b) {
            sharingView.openSharing();
        }

        v.b.a.o.c<SharingView> commands2 = this.a;
        commands2.a(command).b(commands2.a,
                command);
    }
}
