/*
 * Receives the string that the answer-submit chain emits and shows it as the done message through
 * the presenter's view. QuestionsFragment then puts that text into its header.
 */
package app.questions;

import a0.r.c.j;

public final class DoneMessageConsumer<T> implements x.a.v.c {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void a(Object obj) {
        String message = (String) obj;
        QuestionsView view = this.presenter.d_3;
        j.a(message, "it");
        view.showDoneMessage(message);
    }

    public DoneMessageConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
