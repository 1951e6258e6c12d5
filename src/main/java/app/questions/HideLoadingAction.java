package app.questions;
import io.reactivex.functions.Action;

/**
 * Hides loading when the questions request finishes, on success or failure.
 */
public final class HideLoadingAction implements Action {
    public final QuestionsPresenterImpl presenter;

    @Override
    public final void run() {
        this.presenter.getViewState().showLoading(false);
    }

    public HideLoadingAction(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
