/*
 * Concrete questions presenter holding what the fragment's chains share: the use case, the
 * subscription container, and the retry subject with its counter. A null use case is rejected in
 * the constructor.
 */
package app.questions;

import a0.r.c.j;
import app.usecase.ValidatorContract;

public final class QuestionsPresenterImpl extends BaseQuestionsPresenter {

    /**
     * QuestionsFragment adds both the load and the submit subscriptions here, and J0 calls a() on
     * it.
     */
    public final x.a.t.b disposables = new x.a.t.b();
    /**
     * Both error mappers combine this subject with their error sequences, and the fragment's retry
     * action emits retryCount into it.
     */
    public final x.a.a0.a_2<Integer> retrySubject;
    public final ValidatorContract questionsUseCase;
    /**
     * Starts at -1, the value a retry emits until setRetryCount changes it.
     */
    public int retryCount;

    public QuestionsPresenterImpl(ValidatorContract validatorContract) {
        if (validatorContract != null) {
            this.questionsUseCase = validatorContract;
            x.a.a0.a_2<Integer> subject = new x.a.a0.a_2<>();
            j.a(subject, "PublishSubject.create<Int>()");
            this.retrySubject = subject;
            this.retryCount = -1;
            return;
        }
        j.a("questionsUseCase");
        throw null;
    }

    public static final x.a.a0.a_2 getRetrySubject(QuestionsPresenterImpl presenter) {
        return presenter.retrySubject;
    }

    public static final void setRetryCount(QuestionsPresenterImpl presenter, int retryCount) {
        presenter.retryCount = retryCount;
    }
}
