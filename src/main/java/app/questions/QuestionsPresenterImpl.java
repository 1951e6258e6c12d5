package app.questions;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;
import app.usecase.ValidatorContract;

/**
 * Holds the use case, the subscriptions and the retry signal for the questions screen.
 */
public final class QuestionsPresenterImpl extends BaseQuestionsPresenter {

    public final CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Publish subject: only subscribers present at emission time see a retry.
     */
    public final PublishSubject<Integer> retrySubject;
    public final ValidatorContract questionsUseCase;
    public int retryCount;

    public QuestionsPresenterImpl(ValidatorContract validatorContract) {
        if (validatorContract != null) {
            this.questionsUseCase = validatorContract;
            PublishSubject<Integer> subject = PublishSubject.create();
            Intrinsics.checkExpressionValueIsNotNull(subject, "PublishSubject.create<Int>()");
            this.retrySubject = subject;
            // -1 means no request has failed yet.
            this.retryCount = -1;
            return;
        }
        Intrinsics.checkParameterIsNotNull(validatorContract, "questionsUseCase");
        throw null;
    }

    public static final PublishSubject getRetrySubject(QuestionsPresenterImpl presenter) {
        return presenter.retrySubject;
    }

    public static final void setRetryCount(QuestionsPresenterImpl presenter, int retryCount) {
        presenter.retryCount = retryCount;
    }
}
