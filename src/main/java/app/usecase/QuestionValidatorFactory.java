/*
 * Supplies QuestionValidator instances for injection. Each one is built from a fresh value of the
 * answer-repository provider.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.AnswerRepository;
import dagger.internal.Factory;

public final class QuestionValidatorFactory implements Factory {
    public final Provider<AnswerRepository> questionRepositoryProvider;

    public QuestionValidatorFactory(Provider<AnswerRepository> provider) {
        this.questionRepositoryProvider = provider;
    }

    @Override
    public QuestionValidator get() {
        QuestionValidator questionValidator = new QuestionValidator((AnswerRepository) this.questionRepositoryProvider.get());
        return questionValidator;
    }
}
