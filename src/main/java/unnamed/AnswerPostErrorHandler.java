/*
 * Handles a failure from posting answers for a QuestionsPresenterImpl, and the id picks one of two
 * reactions. Id 1 only passes the error to a helper call with an onError message. Id 0 does the
 * same with a doOnError message, then either shows a validation error or sets the retry count and
 * hands the error to the presenter's handleError.
 */
package unnamed;

import app.errors.ParseException2;
import app.questions.QuestionsPresenterImpl;
import app.questions.QuestionsView;

import io.reactivex.functions.Consumer;

import kotlin.jvm.internal.Intrinsics;

public final class AnswerPostErrorHandler<T> implements Consumer {
    // Selects which of the merged error handlers runs.
    public final int id;
    public final Object target;

    public AnswerPostErrorHandler(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void accept(Object obj) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                Throwable th2 = (Throwable) obj;
                QuestionsPresenterImpl questionsPresenterImpl = (QuestionsPresenterImpl) this.target;
                Intrinsics.checkExpressionValueIsNotNull(th2, "it");
                b0.a.a.a.c.a(questionsPresenterImpl, "onError: Error while posting answers", th2);
                return;
            }
            // Any id other than 0 or 1 throws a NullPointerException.
            throw null;
        }
        Throwable th3 = (Throwable) obj;
        QuestionsPresenterImpl questionsPresenterImpl2 = (QuestionsPresenterImpl) this.target;
        Intrinsics.checkExpressionValueIsNotNull(th3, "it");
        b0.a.a.a.c.a(questionsPresenterImpl2, "doOnError: Error while posting answers", th3);
        // A ParseException2 returns here, so it skips both the retry count and the general error
        // handling.
        if (th3 instanceof ParseException2) {
            ((QuestionsPresenterImpl) this.target).view.showValidationError();
            return;
        }
        // The retry count is set to 2 before handleError runs, so that handler sees the new count.
        QuestionsPresenterImpl.setRetryCount(questionsPresenterImpl2, 2);
        QuestionsView questionsView = questionsPresenterImpl2.view;
        Intrinsics.checkExpressionValueIsNotNull(questionsView, "viewState");
        questionsPresenterImpl2.handleError(questionsView, th3);
    }
}
