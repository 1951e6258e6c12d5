/*
 * Ignores the value it receives and switches loading on in the presenter's view. The answer-submit
 * chain uses it.
 */
package app.questions;

public final class ShowLoadingConsumer<T> implements x.a.v.c {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void a(Object obj) {
        this.presenter.d_3.showLoading(true);
    }

    public ShowLoadingConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
