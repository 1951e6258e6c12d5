/*
 * Does the same as HideLoadingAction, switching loading off in the presenter's view, but for the
 * answer-submit chain that the done button starts.
 */
package app.questions;

public final class HideLoadingRunnable implements x.a.v.a_2 {
    public final QuestionsPresenterImpl presenter;

    @Override
    public final void run() {
        this.presenter.d_3.showLoading(false);
    }

    public HideLoadingRunnable(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
