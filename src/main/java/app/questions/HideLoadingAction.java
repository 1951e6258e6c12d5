/*
 * Switches loading off in the presenter's view when run and takes no value. P0 in
 * QuestionsFragment puts it in the question-load chain.
 */
package app.questions;

public final class HideLoadingAction implements x.a.v.a_2 {
    public final QuestionsPresenterImpl presenter;

    @Override
    public final void run() {
        this.presenter.d_3.showLoading(false);
    }

    public HideLoadingAction(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
