/*
 * Moves a StoriesProgressView inside the owning View: kind 0 steps back and kind 1 skips forward.
 * The progress view is looked up by id on every click, and any other kind throws a
 * NullPointerException.
 */
package unnamed;

import android.view.View;

import app.ids.ResourceIds;

import com.teresaholfeld.stories.StoriesProgressView;

public final class StoriesClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public StoriesClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            ((StoriesProgressView) ((View) this.owner).findViewById(ResourceIds.stories_progress_view)).reverse();
        } else if (this.kind == 1) {
            ((StoriesProgressView) ((View) this.owner).findViewById(ResourceIds.stories_progress_view)).skip();
        } else {
            throw null;
        }
    }
}
