package app.questions;
import io.reactivex.functions.Action;

/**
 * Hides loading when the answer submission ends, on success or failure.
 */
public final class HideLoadingRunnable implements Action {
    public final QuestionsPresenterImpl presenter;

    @Override
    public final void run() {
        this.presenter.getViewState().showLoading(false);
    }

    public HideLoadingRunnable(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
