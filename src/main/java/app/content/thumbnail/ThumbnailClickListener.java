/*
 * One click listener class serving two roles picked by id, a cell tap or a favorite tap, both
 * forwarded to the ThumbnailAdapter.ItemActionListener held in the adapter field.
 */
package app.content.thumbnail;

import android.view.View;

public final class ThumbnailClickListener implements View.OnClickListener {
    // 0: item click, 1: favorite toggle
    public final int id;
    public final Object adapter;
    public final Object item;

    public ThumbnailClickListener(int id, Object adapter, Object item) {
        this.id = id;
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (id) {
            case 0:
                ThumbnailAdapter.ItemActionListener listener = (ThumbnailAdapter.ItemActionListener) this.adapter;
                if (listener != null) {
                    listener.onItemClick((ContentItem) this.item);
                }
                break;
            case 1:
                ThumbnailAdapter.ItemActionListener listener2 = (ThumbnailAdapter.ItemActionListener) this.adapter;
                if (listener2 != null) {
                    // The new state is computed at click time: an item whose isFavorite() is true
                    // produces onFavoriteClick(item, false), and one that is false produces true.
                    listener2.onFavoriteClick((ContentItem) this.item, !((ContentItem) this.item).isFavorite());
                }
                break;
            default:
                // ThumbnailHolder.bind creates only ids 0 and 1; any other id throws
                // NullPointerException when clicked.
                throw null;
        }
    }
}
