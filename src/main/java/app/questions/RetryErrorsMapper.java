/*
 * Maps the question-load error sequence by handing it, the presenter's retry subject and the
 * constant 1 to b0.a.a.a.c.a. Unlike NonValidationErrorsMapper, it filters nothing first; a null
 * sequence is rejected.
 */
package app.questions;

import a0.r.c.j;

public final class RetryErrorsMapper<T, R> implements x.a.v.d {
    public final QuestionsPresenterImpl presenter;

    @Override
    public Object apply(Object obj) {
        x.a.e errors = (x.a.e) obj;
        if (errors != null) {
            return b0.a.a.a.c.a(errors, QuestionsPresenterImpl.getRetrySubject(this.presenter), 1);
        }
        j.a("errors");
        throw null;
    }

    public RetryErrorsMapper(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
