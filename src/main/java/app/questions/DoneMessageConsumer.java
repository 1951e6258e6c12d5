package app.questions;
import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the server's message once answers are submitted.
 */
public final class DoneMessageConsumer<T> implements Consumer {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void accept(Object obj) {
        String message = (String) obj;
        QuestionsView view = this.presenter.getViewState();
        // Throws if the message is null rather than passing null to the view.
        Intrinsics.checkExpressionValueIsNotNull(message, "it");
        view.showDoneMessage(message);
    }

    public DoneMessageConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
