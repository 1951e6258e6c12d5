/*
 * Reshapes the answer-submit error sequence. It keeps only the errors NonValidationFilter accepts,
 * so ValidationException instances drop out, then hands the rest, the presenter's retry subject
 * and the constant 2 to b0.a.a.a.c.a. A null sequence is rejected with an exception.
 */
package app.questions;

import a0.r.c.j;

public final class NonValidationErrorsMapper<T, R> implements x.a.v.d {
    public final QuestionsPresenterImpl presenter;

    @Override
    public Object apply(Object obj) {
        x.a.e errors = (x.a.e) obj;
        if (errors == null) {
            j.a("errors");
            throw null;
        }
        x.a.e filtered = errors.a(NonValidationFilter.INSTANCE);
        j.a(filtered, "errors.filter { it !is ValidationException }");
        return b0.a.a.a.c.a(filtered, QuestionsPresenterImpl.getRetrySubject(this.presenter), 2);
    }

    public NonValidationErrorsMapper(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
