package app.questions;
import io.reactivex.functions.Consumer;

/**
 * Shows the loading state when the questions request is subscribed.
 */
public final class SubscribeLoadingConsumer<T> implements Consumer {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void accept(Object obj) {
        this.presenter.getViewState().showLoading(true);
    }

    public SubscribeLoadingConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
