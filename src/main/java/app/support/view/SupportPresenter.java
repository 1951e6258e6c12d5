package app.support.view;

import app.resources.StringProvider;
import app.analytics.usecase.holder.AnalyticsUseCaseHolder;

/**
 * Holds the string provider and analytics holder for the support screen.
 */
public final class SupportPresenter extends SupportBasePresenter {
   public final StringProvider resourceWrapper;
   public final AnalyticsUseCaseHolder analyticsFacade;

   public SupportPresenter(StringProvider resourceWrapper, AnalyticsUseCaseHolder analyticsFacade) {
      super();
      // A null argument fails at construction, before any field is set.
      if (resourceWrapper == null) {
         a0.r.c.j.a("resourceWrapper");
         throw null;
      }
      if (analyticsFacade == null) {
         a0.r.c.j.a("analyticsFacade");
         throw null;
      }
      this.resourceWrapper = resourceWrapper;
      this.analyticsFacade = analyticsFacade;
   }
}
