/*
 * Callbacks that drive the questions screen, implemented by QuestionsFragment and
 * QuestionsViewStateImpl.
 */
package app.questions;

import app.base.ui.BaseMvpView;

public interface QuestionsView extends BaseMvpView {
    void displayQuestions();

    void showDoneMessage(String message);

    void showLoading(boolean show);

    void showValidationError();
}
