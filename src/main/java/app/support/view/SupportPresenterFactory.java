package app.support.view;

import app.resources.StringProvider;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;

/**
 * Builds a new SupportPresenter for each get() call.
 */
public final class SupportPresenterFactory implements w.c.b {
   public final z.a.a_2<StringProvider> resourceWrapperProvider;
   public final z.a.a_2<AnalyticsUseCaseHolder> analyticsFacadeProvider;

   public SupportPresenterFactory(z.a.a_2<StringProvider> resourceWrapperProvider, z.a.a_2<AnalyticsUseCaseHolder> analyticsFacadeProvider) {
      this.resourceWrapperProvider = resourceWrapperProvider;
      this.analyticsFacadeProvider = analyticsFacadeProvider;
   }

   public Object get() {
      // Each provider is queried on every call, so each presenter gets whatever the providers
      // return at that moment.
      return new SupportPresenter((StringProvider)this.resourceWrapperProvider.get(), (AnalyticsUseCaseHolder)this.analyticsFacadeProvider.get());
   }
}
