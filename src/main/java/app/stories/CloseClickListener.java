/*
 * Closes the stories screen when a page's close button is tapped. It reaches the holder's adapter,
 * whose click listener must be the StoriesFragment, and calls onBackClick.
 */
package app.stories;

import android.view.View;

import ru.lorvatix.data.model.StoriesModel;

public final class CloseClickListener implements View.OnClickListener {
    public final StoriesAdapter.StoriesViewHolder holder;

    public CloseClickListener(StoriesAdapter.StoriesViewHolder holder, StoriesModel storiesModel) {
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ((StoriesFragment) this.holder.outerAdapter().clickListener).onBackClick();
    }
}
