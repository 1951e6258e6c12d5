package app.questions;

/**
 * Creates the view state that buffers commands for the questions view.
 */
public class QuestionsPresenterFactory extends com.arellomobile.mvp.ViewStateProvider {

    @Override
    public com.arellomobile.mvp.viewstate.MvpViewState<? extends com.arellomobile.mvp.MvpView> getViewState() {
        return new QuestionsViewStateImpl();
    }
}
