/*
 * Handles a failure from loading questions for a QuestionsPresenterImpl, chosen by kind. Kind 0
 * logs with a "doOnError" message, sets the presenter's retry count to 1 and shows the error in
 * its view state. Kind 1 only logs with an "onError" message. Any other kind throws a
 * NullPointerException.
 */
package unnamed;

import app.questions.QuestionsPresenterImpl;
import app.questions.QuestionsView;
import app.util.AppExtensionsKt;

public final class QuestionsErrorConsumer<T> implements x.a.v.c {
    public final int kind;
    public final Object owner;

    public QuestionsErrorConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void a(Object value) {
        if (this.kind == 0) {
            Throwable error = (Throwable) value;
            QuestionsPresenterImpl presenter = (QuestionsPresenterImpl) this.owner;
            a0.r.c.j.a((Object) error, "it");
            AppExtensionsKt.logError(presenter, "doOnError: Error while getting questions", error);
            // This reset happens before the error is shown, so the view sees the presenter's
            // updated count.
            QuestionsPresenterImpl.setRetryCount((QuestionsPresenterImpl) this.owner, 1);
            QuestionsPresenterImpl errorPresenter = (QuestionsPresenterImpl) this.owner;
            QuestionsView questionsView = errorPresenter.viewState;
            a0.r.c.j.a(questionsView, "viewState");
            // The view state is read from the presenter at call time and passed in explicitly.
            errorPresenter.showError(questionsView, error);
            return;
        }
        if (this.kind != 1) {
            throw null;
        }
        Throwable failure = (Throwable) value;
        QuestionsPresenterImpl logPresenter = (QuestionsPresenterImpl) this.owner;
        a0.r.c.j.a((Object) failure, "it");
        AppExtensionsKt.logError(logPresenter, "onError: Error while getting questions", failure);
    }
}
