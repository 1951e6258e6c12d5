package app.fakes.search;

/**
 * View proxy: each call is recorded as a command so that views attached later can replay it, and
 * is then forwarded to the views already attached.
 */
public class FakesViewState extends v.b.a.o.a_2<FakesView> implements FakesView {
    @Override
    public void showLoading(boolean isLoading) {
        ShowLoadingCommand command = new ShowLoadingCommand(isLoading);
        v.b.a.o.c<FakesView> commands = this.a;
        // The command is stored before dispatch so it is still kept when nothing is attached.
        commands.a(command).a(commands.a, command);
        // The early return skips both the live dispatch and the post-dispatch step.
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showLoading(isLoading);
        }
        commands = this.a;
        // Runs only after the command has been delivered to the attached views.
        commands.a(command).b(commands.a, command);
    }

    @Override
    public void showNoConnectionError() {
        ShowErrorNoInternetCommand command = new ShowErrorNoInternetCommand();
        v.b.a.o.c<FakesView> commands = this.a;
        commands.a(command).a(commands.a, command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showNoConnectionError();
        }
        commands = this.a;
        commands.a(command).b(commands.a, command);
    }

    @Override
    public void displayResultFakeSearch(String nameFakeDrug) {
        DisplayResultCommand command = new DisplayResultCommand(nameFakeDrug);
        v.b.a.o.c<FakesView> commands = this.a;
        commands.a(command).a(commands.a, command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.displayResultFakeSearch(nameFakeDrug);
        }
        commands = this.a;
        commands.a(command).b(commands.a, command);
    }

    @Override
    public void showRequestError() {
        ShowErrorUndefinedCommand command = new ShowErrorUndefinedCommand();
        v.b.a.o.c<FakesView> commands = this.a;
        commands.a(command).a(commands.a, command);
        if (this.c()) {
            return;
        }
        for (FakesView view : this.b) {
            view.showRequestError();
        }
        commands = this.a;
        commands.a(command).b(commands.a, command);
    }

    public FakesViewState() {
    }

    /**
     * Each command's name and strategy class decide how it is kept in the command queue; the same
     * class is used for all four commands here.
     */
    public class ShowLoadingCommand extends v.b.a.o.b {
        public final boolean loading;

        public ShowLoadingCommand(boolean loading) {
            super("showLoading", v.b.a.o.d.c.class);
            this.loading = loading;
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakesView) view).showLoading(this.loading);
        }
    }

    public class DisplayResultCommand extends v.b.a.o.b {
        public final String fakeName;

        public DisplayResultCommand(String fakeName) {
            super("displayResultFakeSearch", v.b.a.o.d.c.class);
            this.fakeName = fakeName;
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakesView) view).displayResultFakeSearch(this.fakeName);
        }
    }

    public class ShowErrorUndefinedCommand extends v.b.a.o.b {

        public ShowErrorUndefinedCommand() {
            // The name differs from the method it calls; any code matching commands by name must
            // use this string.
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakesView) view).showRequestError();
        }
    }

    public class ShowErrorNoInternetCommand extends v.b.a.o.b {

        public ShowErrorNoInternetCommand() {
            // The name differs from the method it calls; any code matching commands by name must
            // use this string.
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i view) {
            ((FakesView) view).showNoConnectionError();
        }
    }
}
