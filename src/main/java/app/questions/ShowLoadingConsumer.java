package app.questions;
import io.reactivex.functions.Consumer;

/**
 * Shows loading when the answer submission is subscribed.
 */
public final class ShowLoadingConsumer<T> implements Consumer {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void accept(Object obj) {
        this.presenter.getViewState().showLoading(true);
    }

    public ShowLoadingConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
