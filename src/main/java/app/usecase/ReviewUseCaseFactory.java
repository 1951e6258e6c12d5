/*
 * Dagger factory for ReviewUseCase. create and the constructor both just store the two providers,
 * and each get call builds a new use case from the providers' current values.
 */
package app.usecase;

import javax.inject.Provider;

import app.content.repository.ConsultationRemoteSource;
import app.session.SessionStorage;
import dagger.internal.Factory;

public final class ReviewUseCaseFactory implements Factory {
    public final Provider<ConsultationRemoteSource> reviewRepositoryProvider;
    public final Provider<SessionStorage> sessionStorageProvider;

    public ReviewUseCaseFactory(Provider<ConsultationRemoteSource> provider, Provider<SessionStorage> provider2) {
        this.reviewRepositoryProvider = provider;
        this.sessionStorageProvider = provider2;
    }

    /**
     * Static entry point that does the same as calling the constructor.
     */
    public static ReviewUseCaseFactory create(Provider<ConsultationRemoteSource> provider, Provider<SessionStorage> provider2) {
        return new ReviewUseCaseFactory(provider, provider2);
    }

    @Override
    public Object get() {
        return new ReviewUseCase(this.reviewRepositoryProvider.get(), this.sessionStorageProvider.get());
    }
}
