package app.update.view;

import app.usecase.AppSettingsUseCase;
import app.usecase.ContentUseCase;
import app.usecase.SignInUseCase;

/**
 * Builds a new UpdatePresenter on every get() call.
 */
public final class UpdatePresenterFactory implements w.c.b {
   public final z.a.a_2<SignInUseCase> signInUseCaseProvider;
   public final z.a.a_2<AppSettingsUseCase> appSettingsUseCaseProvider;
   public final z.a.a_2<ContentUseCase> contentUseCaseProvider;

   public UpdatePresenterFactory(z.a.a_2<SignInUseCase> signInUseCaseProvider, z.a.a_2<AppSettingsUseCase> appSettingsUseCaseProvider, z.a.a_2<ContentUseCase> contentUseCaseProvider) {
      this.signInUseCaseProvider = signInUseCaseProvider;
      this.appSettingsUseCaseProvider = appSettingsUseCaseProvider;
      this.contentUseCaseProvider = contentUseCaseProvider;
   }

   public Object get() {
      // Each provider is asked on every call, so the presenters share only what the providers
      // share.
      return new UpdatePresenter((SignInUseCase)this.signInUseCaseProvider.get(), (AppSettingsUseCase)this.appSettingsUseCaseProvider.get(), (ContentUseCase)this.contentUseCaseProvider.get());
   }
}
