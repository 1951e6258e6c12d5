/*
 * Dagger factory for SupportPresenter. Each get call reads both providers at that moment and
 * builds a fresh presenter, so no instance is cached here.
 */
package app.support.view;

import dagger.internal.Factory;
import javax.inject.Provider;

import app.resources.StringProvider;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;

public final class SupportPresenterFactory implements Factory {
   public final Provider<StringProvider> resourceWrapperProvider;
   public final Provider<AnalyticsUseCaseHolder> analyticsFacadeProvider;

   public SupportPresenterFactory(Provider<StringProvider> resourceWrapperProvider, Provider<AnalyticsUseCaseHolder> analyticsFacadeProvider) {
      this.resourceWrapperProvider = resourceWrapperProvider;
      this.analyticsFacadeProvider = analyticsFacadeProvider;
   }

   public Object get() {
      // Provider results go in constructor order; a null from either provider makes the presenter
      // constructor throw.
      return new SupportPresenter((StringProvider)this.resourceWrapperProvider.get(), (AnalyticsUseCaseHolder)this.analyticsFacadeProvider.get());
   }
}
