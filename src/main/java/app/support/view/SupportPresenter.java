/*
 * Presenter for the support screen that only receives and keeps a string provider and an analytics
 * holder. The constructor rejects a null for either one before storing it.
 */
package app.support.view;

import kotlin.jvm.internal.Intrinsics;

import app.resources.StringProvider;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;

public final class SupportPresenter extends SupportBasePresenter {
   public final StringProvider resourceWrapper;
   public final AnalyticsUseCaseHolder analyticsFacade;

   public SupportPresenter(StringProvider resourceWrapper, AnalyticsUseCaseHolder analyticsFacade) {
      super();
      // The Kotlin null check throws with the parameter name, so the throw that follows is not
      // reached.
      if (resourceWrapper == null) {
         Intrinsics.checkParameterIsNotNull(resourceWrapper, "resourceWrapper");
         throw null;
      }
      if (analyticsFacade == null) {
         Intrinsics.checkParameterIsNotNull(analyticsFacade, "analyticsFacade");
         throw null;
      }
      this.resourceWrapper = resourceWrapper;
      this.analyticsFacade = analyticsFacade;
   }
}
