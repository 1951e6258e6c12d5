package app.fakes.result;

/**
 * Records view commands so they can be replayed to views that attach later, and forwards them to
 * views already attached.
 */
public class FakeResultViewState extends v.b.a.o.a_2<FakeResultView> implements FakeResultView {
    public class ShowErrorUndefinedCommand extends v.b.a.o.b {

        public ShowErrorUndefinedCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakeResultView) view).showRequestError();
        }
    }

    public FakeResultViewState() {
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        v.b.a.o.c<FakeResultView> commands = this.a;
        // The command is added to the queue before delivery; it stays there when c() returns
        // early, so it can be replayed later.
        commands.a(command).a(commands.a, command);
        if (c()) {
            return;
        }
        // Each attached view receives the call directly.
        for (FakeResultView view : this.b) {
            view.showRequestError();
        }
        v.b.a.o.c<FakeResultView> commands2 = this.a;
        // After delivery the queue is given the command again through its strategy's second hook.
        commands2.a(command).b(commands2.a, command);
    }

    public class ShowErrorNoInternetConnectionCommand extends v.b.a.o.b {

        public ShowErrorNoInternetConnectionCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakeResultView) view).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        // Same queue, deliver and post-apply sequence as showRequestError, for the no-connection
        // case.
        ShowErrorNoInternetConnectionCommand command = new ShowErrorNoInternetConnectionCommand();
        v.b.a.o.c<FakeResultView> commands = this.a;
        commands.a(command).a(commands.a, command);
        if (c()) {
            return;
        }
        for (FakeResultView view : this.b) {
            view.showNoConnectionError();
        }
        v.b.a.o.c<FakeResultView> commands2 = this.a;
        commands2.a(command).b(commands2.a, command);
    }
}
