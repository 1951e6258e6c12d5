/*
 * Holds the two collaborators the fragment's click listener reads directly: resourceWrapper for
 * chat link strings and analyticsFacade for messenger click events. Beyond the inherited view it
 * has no methods of its own, and null arguments throw through Kotlin's parameter check.
 */
package ui.connectus;

import app.resources.StringProvider;
import app.analytics.usecase.share.ShareAnalytics;

import kotlin.jvm.internal.Intrinsics;

public final class ConnectUsPresenterImpl extends ConnectUsPresenter {
   public final StringProvider resourceWrapper;
   public final ShareAnalytics analyticsFacade;

   public ConnectUsPresenterImpl(StringProvider resourceWrapper, ShareAnalytics analyticsFacade) {
      if(resourceWrapper == null) {
         Intrinsics.checkParameterIsNotNull(resourceWrapper, "resourceWrapper");
         throw null;
      } else if(analyticsFacade == null) {
         Intrinsics.checkParameterIsNotNull(analyticsFacade, "analyticsFacade");
         throw null;
      } else {
         this.resourceWrapper = resourceWrapper;
         this.analyticsFacade = analyticsFacade;
      }
   }
}
