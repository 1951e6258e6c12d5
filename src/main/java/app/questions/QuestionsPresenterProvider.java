/*
 * Builds a new QuestionsPresenterImpl from the use case its provider returns, on every get() call.
 * A null use case makes the presenter constructor throw.
 */
package app.questions;

import app.usecase.ValidatorContract;

public final class QuestionsPresenterProvider implements w.c.b {
    public final z.a.a_2<ValidatorContract> questionsUseCaseProvider;

    @Override
    public Object get() {
        return new QuestionsPresenterImpl(this.questionsUseCaseProvider.get());
    }

    public QuestionsPresenterProvider(z.a.a_2<ValidatorContract> questionsUseCaseProvider) {
        this.questionsUseCaseProvider = questionsUseCaseProvider;
    }
}
