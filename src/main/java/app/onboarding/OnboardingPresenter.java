package app.onboarding;

/**
 * Forwards each view call to all attached views and records it as a command, so views attached
 * later can get it.
 */
public class OnboardingPresenter extends v.b.a.o.a_2<OnboardingView> implements OnboardingView {

    public class UndefinedErrorCommand extends v.b.a.o.b {
        public UndefinedErrorCommand() {
            // Each command is tagged with a strategy class that decides how it is kept in the
            // stored command list.
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((OnboardingView) view).showRequestError();
        }
    }

    @Override
    public void showRequestError() {
        UndefinedErrorCommand undefinedErrorCommand = new UndefinedErrorCommand();
        v.b.a.o.c<OnboardingView> commands = this.a;
        // The command is stored before delivery, so a view attaching later still receives it.
        commands.a(undefinedErrorCommand).a(commands.a, undefinedErrorCommand);
        // The loop and the second strategy step run only when c() is false; otherwise the command
        // just stays stored.
        if (!c()) {
            for (OnboardingView view : this.b) {
                view.showRequestError();
            }
            v.b.a.o.c<OnboardingView> commands2 = this.a;
            // After delivery the strategy is told the command ran, so it can drop or keep it.
            commands2.a(undefinedErrorCommand).b(commands2.a, undefinedErrorCommand);
        }
    }

    public class NoInternetErrorCommand extends v.b.a.o.b {
        public NoInternetErrorCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((OnboardingView) view).showNoConnectionError();
        }
    }

    @Override
    public void showNoConnectionError() {
        NoInternetErrorCommand noInternetErrorCommand = new NoInternetErrorCommand();
        v.b.a.o.c<OnboardingView> commands = this.a;
        commands.a(noInternetErrorCommand).a(commands.a, noInternetErrorCommand);
        if (!c()) {
            for (OnboardingView view : this.b) {
                view.showNoConnectionError();
            }
            v.b.a.o.c<OnboardingView> commands2 = this.a;
            commands2.a(noInternetErrorCommand).b(commands2.a, noInternetErrorCommand);
        }
    }
}
