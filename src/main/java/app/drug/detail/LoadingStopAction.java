package app.drug.detail;

public final class LoadingStopAction implements x.a.v.a_2 {

    public final DrugDetailPresenter presenter;

    /**
     * Hides the spinner when the request ends, whichever way it ends.
     */
    @Override
    public final void run() {
    	presenter.d_3.showLoading(false);
    }

    public LoadingStopAction(DrugDetailPresenter par1presenter) {
        this.presenter = par1presenter;
    }
}
