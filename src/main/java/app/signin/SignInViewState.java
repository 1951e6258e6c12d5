package app.signin;

import app.intake.IntakeModel;

import java.util.List;

/**
 * Buffers sign-in view commands and replays them to views that attach later.
 */
public class SignInViewState extends v.b.a.o.a_2<SignInView> implements SignInView {

    public class UpdateAlarmsCommand extends v.b.a.o.b {
        public final List<IntakeModel> alarms;

        public UpdateAlarmsCommand(List<IntakeModel> alarms) {
            // The alarm update uses its own replay strategy, different from the one most of the
            // other commands here use.
            super("updateAlarms", v.b.a.o.d.b.class);
            this.alarms = alarms;
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).updateAlarms(alarms);
        }
    }

    public class SignInNoInternetCommand extends v.b.a.o.b {
        public SignInNoInternetCommand() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).showNoConnectionError();
        }
    }

    public class SignInDialogCommand extends v.b.a.o.b {
        public SignInDialogCommand() {
            // This command is tagged with a different name from the view method it calls.
            super("onShowDialogSignInGoogle", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).showSignInDialog();
        }
    }

    public class SignInUndefinedErrorCommand extends v.b.a.o.b {
        public SignInUndefinedErrorCommand() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).showRequestError();
        }
    }

    public class SignInLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public SignInLoadingCommand(boolean loading) {
            // The loading command uses yet another strategy, so the replay of loading toggles is
            // handled differently from the other commands.
            super("showLoading", v.b.a.o.d.a_2.class);
            this.loading = loading;
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).showLoading(loading);
        }
    }

    public class GoogleSignInErrorCommand extends v.b.a.o.b {
        /**
         * The status code is stored with the command so a replay shows the same error.
         */
        public final int errorCode;

        public GoogleSignInErrorCommand(int errorCode) {
            super("showGoogleSignInError", v.b.a.o.d.c.class);
            this.errorCode = errorCode;
        }

        @Override
        public void a(v.b.a.i view) {
            ((SignInView) view).showGoogleSignInError(errorCode);
        }
    }

    @Override
    public void showSignInDialog() {
        SignInDialogCommand command = new SignInDialogCommand();
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showSignInDialog();
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void updateAlarms(List<IntakeModel> alarms) {
        // The list is kept by reference, so any later change to it also shows up in a replay.
        UpdateAlarmsCommand command = new UpdateAlarmsCommand(alarms);
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.updateAlarms(alarms);
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showNoConnectionError() {
        SignInNoInternetCommand command = new SignInNoInternetCommand();
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showNoConnectionError();
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showRequestError() {
        SignInUndefinedErrorCommand command = new SignInUndefinedErrorCommand();
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showRequestError();
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showLoading(boolean value) {
        SignInLoadingCommand command = new SignInLoadingCommand(value);
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showLoading(value);
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }

    @Override
    public void showGoogleSignInError(int statusCode) {
        GoogleSignInErrorCommand command = new GoogleSignInErrorCommand(statusCode);
        v.b.a.o.c<SignInView> viewCommands = a;
        viewCommands.a(command).a(viewCommands.a, command);
        if (c()) {
            return;
        }
        for (SignInView view : b) {
            view.showGoogleSignInError(statusCode);
        }
        v.b.a.o.c<SignInView> afterCommands = a;
        afterCommands.a(command).b(afterCommands.a, command);
    }
}
