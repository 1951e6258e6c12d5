/*
 * Runs once all content sources have completed. It writes is_content_created as true through the
 * StoriesUseCase session preferences, so prepareContent skips creation next time, and then
 * continues to ensureRegistered. The presenter's contentUseCase must be a StoriesUseCase, or the
 * cast fails.
 */
package app.update.view;

import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import app.usecase.StoriesUseCase;

public final class ContentCreatedAction implements Action {
   public final UpdatePresenter presenter;

   public final void run() {
      SharedPreferences.Editor editor = ((StoriesUseCase)this.presenter.contentUseCase).sessionStorage.getPreferences().edit();
      Intrinsics.checkExpressionValueIsNotNull(editor, "editor");
      editor.putBoolean("is_content_created", true);
      editor.apply();
      this.presenter.ensureRegistered();
   }

   public ContentCreatedAction(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
