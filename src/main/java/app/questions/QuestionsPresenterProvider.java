package app.questions;
import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.ValidatorContract;

/**
 * Builds a new presenter on each get, with a use case from the provider.
 */
public final class QuestionsPresenterProvider implements Factory {
    public final Provider<ValidatorContract> questionsUseCaseProvider;

    @Override
    public Object get() {
        return new QuestionsPresenterImpl(this.questionsUseCaseProvider.get());
    }

    public QuestionsPresenterProvider(Provider<ValidatorContract> questionsUseCaseProvider) {
        this.questionsUseCaseProvider = questionsUseCaseProvider;
    }
}
