package app.questions;
import io.reactivex.functions.Consumer;

import ru.lorvatix.data.model.QuestionListModel;

public final class QuestionsLoadConsumer<T> implements Consumer {
    public final QuestionsPresenterImpl presenter;

    @Override
    public void accept(Object obj) {
        QuestionListModel questionListModel = (QuestionListModel) obj;
        // Already answered: only the message is shown and the question list is left unchanged.
        if (questionListModel.getAlreadyAnswered()) {
            this.presenter.getViewState().showDoneMessage(questionListModel.getMessage());
            return;
        }
        // Clear then add keeps the same list instance the fragment binds to.
        this.presenter.questions.clear();
        this.presenter.questions.addAll(questionListModel.getQuestions());
        this.presenter.getViewState().displayQuestions();
    }

    public QuestionsLoadConsumer(QuestionsPresenterImpl questionsPresenterImpl) {
        this.presenter = questionsPresenterImpl;
    }
}
