package app.search;

/**
 * Stores view commands so views attached later still receive errors; it also sends them at once to
 * views already attached.
 */
public class SearchPresenterGroup extends v.b.a.o.a_2<SearchView> implements SearchView {

    public class UndefinedErrorCall extends v.b.a.o.b {
        public UndefinedErrorCall() {
            super("showErrorUndefined", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((SearchView) mvpView).showErrorUndefined();
        }
    }

    @Override
    public void showErrorUndefined() {
        // The command is recorded before it is sent so state is kept even when no view is
        // attached.
        UndefinedErrorCall undefinedErrorCall = new UndefinedErrorCall();
        v.b.a.o.c<SearchView> viewCommands = a;
        viewCommands.a(undefinedErrorCall).a(viewCommands.a, undefinedErrorCall);
        // When c() is true the views are not called now, and the command is not removed from the
        // stored state.
        if (c()) {
            return;
        }
        for (SearchView view : b) {
            view.showErrorUndefined();
        }
        v.b.a.o.c<SearchView> viewCommands2 = a;
        // After delivery the command is handled by the strategy's second step, which decides
        // whether it stays stored.
        viewCommands2.a(undefinedErrorCall).b(viewCommands2.a, undefinedErrorCall);
    }

    public class NoInternetErrorCall extends v.b.a.o.b {
        public NoInternetErrorCall() {
            super("showErrorNoInternetConnection", v.b.a.o.d.c.class);
        }

        @Override
        public void a(v.b.a.i mvpView) {
            ((SearchView) mvpView).showErrorNoInternetConnection();
        }
    }

    @Override
    public void showErrorNoInternetConnection() {
        NoInternetErrorCall noInternetErrorCall = new NoInternetErrorCall();
        v.b.a.o.c<SearchView> viewCommands = a;
        viewCommands.a(noInternetErrorCall).a(viewCommands.a, noInternetErrorCall);
        if (c()) {
            return;
        }
        for (SearchView view : b) {
            view.showErrorNoInternetConnection();
        }
        v.b.a.o.c<SearchView> viewCommands2 = a;
        viewCommands2.a(noInternetErrorCall).b(viewCommands2.a, noInternetErrorCall);
    }
}
