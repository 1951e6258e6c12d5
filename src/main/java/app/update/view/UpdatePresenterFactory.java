/*
 * Dagger factory for UpdatePresenter. Every get call reads the three providers at that moment and
 * constructs a new presenter, so no instance is cached here.
 */
package app.update.view;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.usecase.AppSettingsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.SignInUseCase;

public final class UpdatePresenterFactory implements Factory {
   public final Provider<SignInUseCase> signInUseCaseProvider;
   public final Provider<AppSettingsUseCase> appSettingsUseCaseProvider;
   public final Provider<ContentUseCase> contentUseCaseProvider;

   public UpdatePresenterFactory(Provider<SignInUseCase> signInUseCaseProvider, Provider<AppSettingsUseCase> appSettingsUseCaseProvider, Provider<ContentUseCase> contentUseCaseProvider) {
      this.signInUseCaseProvider = signInUseCaseProvider;
      this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
      this.contentUseCaseProvider = contentUseCaseProvider;
   }

   public Object get() {
      // Arguments go in constructor order: sign-in, settings, content. A null from any provider
      // makes the constructor throw, and the presenter later casts these to UserAccount,
      // AppSettingsHolder and StoriesUseCase.
      return new UpdatePresenter((SignInUseCase)this.signInUseCaseProvider.get(), (AppSettingsUseCase)this.appSettingsUseCaseProvider.get(), (ContentUseCase)this.contentUseCaseProvider.get());
   }
}
