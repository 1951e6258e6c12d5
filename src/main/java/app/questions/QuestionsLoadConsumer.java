/*
 * Handles a loaded QuestionListModel. If already answered, it shows the server message and leaves
 * the questions alone; otherwise it replaces the presenter's questions and asks the view to redraw
 * them.
 */
package app.questions;

import ru.lorvatix.data.model.QuestionListModel;

public final class QuestionsLoadConsumer<T> implements x.a.v.c {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void a(Object obj) {
        QuestionListModel questionListModel = (QuestionListModel) obj;
        if (questionListModel.getAlreadyAnswered()) {
            this.presenter.d_3.showDoneMessage(questionListModel.getMessage());
            return;
        }
        // Clearing and refilling keeps the same final list object that the fragment binds and that
        // the submit reads.
        this.presenter.questions.clear();
        this.presenter.questions.addAll(questionListModel.getQuestions());
        this.presenter.d_3.displayQuestions();
    }

    public QuestionsLoadConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
