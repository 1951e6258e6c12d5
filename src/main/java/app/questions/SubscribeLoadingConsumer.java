/*
 * Has the same effect as ShowLoadingConsumer, switching loading on in the view whatever value
 * arrives. The question-load chain in P0 uses it.
 */
package app.questions;

public final class SubscribeLoadingConsumer<T> implements x.a.v.c {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void a(Object obj) {
        this.presenter.d_3.showLoading(true);
    }

    public SubscribeLoadingConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
