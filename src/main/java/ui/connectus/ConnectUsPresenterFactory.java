/*
 * Dagger factory that builds a new ConnectUsPresenterImpl on every get call, querying the string
 * provider and share-analytics providers once per call.
 */
package ui.connectus;

import app.resources.StringProvider;
import app.analytics.usecase.share.ShareAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConnectUsPresenterFactory implements Factory {
   /**
    * Supplies the StringProvider that the fragment's click listener casts to
    * ResourceStringProvider to format chat links.
    */
   public final Provider<StringProvider> resourceWrapperProvider;
   public final Provider<ShareAnalytics> analyticsFacadeProvider;

   @Override
   public Object get() {
      return new ConnectUsPresenterImpl(this.resourceWrapperProvider.get(), this.analyticsFacadeProvider.get());
   }

   public ConnectUsPresenterFactory(Provider<StringProvider> resourceWrapperProvider, Provider<ShareAnalytics> analyticsFacadeProvider) {
      this.resourceWrapperProvider = resourceWrapperProvider;
      this.analyticsFacadeProvider = analyticsFacadeProvider;
   }
}
