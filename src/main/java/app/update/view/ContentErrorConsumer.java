/*
 * Handles a failure of content creation by logging it and continuing to registration anyway.
 * is_content_created stays unset, so prepareContent tries to create the content again on its next
 * call.
 */
package app.update.view;

import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import app.util.AppExtensionsKt;

public final class ContentErrorConsumer<T> implements Consumer {
   public final UpdatePresenter presenter;

   public void accept(Object throwable) {
      Throwable error = (Throwable)throwable;
      Intrinsics.checkExpressionValueIsNotNull((Object)error, "it");
      AppExtensionsKt.logError(this.presenter, "Error while getting or creating content items", error);
      UpdatePresenter.continueToRegistration(this.presenter);
   }

   public ContentErrorConsumer(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
