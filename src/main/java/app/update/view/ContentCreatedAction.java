package app.update.view;

import android.content.SharedPreferences;

import app.usecase.StoriesUseCase;

/**
 * Runs after every content source finishes, marking the content as created.
 */
public final class ContentCreatedAction implements x.a.v.a_2 {
   public final UpdatePresenter presenter;

   public final void run() {
      SharedPreferences.Editor editor = ((StoriesUseCase)this.presenter.contentUseCase).sessionStorage.getPreferences().edit();
      a0.r.c.j.a(editor, "editor");
      // With this flag set, later launches skip content creation in prepareContent.
      editor.putBoolean("is_content_created", true);
      // apply() writes asynchronously, so registration starts without waiting for the disk.
      editor.apply();
      this.presenter.ensureRegistered();
   }

   public ContentCreatedAction(UpdatePresenter presenter) {
      this.presenter = presenter;
   }
}
