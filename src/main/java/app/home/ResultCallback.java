package app.home;

// Turns the loading indicator on when a subscription starts.
public final class ResultCallback<T> implements x.a.v.c {
    public final HomePresenter owner;

    @Override
    public void a(Object obj) {
        x.a.t.c disposable = (x.a.t.c) obj;
        // The indicator is shown on every subscription, whatever the disposable passed in.
        owner.viewState.showLoading(true);
    }

    public ResultCallback(HomePresenter homePresenter) {
        this.owner = homePresenter;
    }
}
