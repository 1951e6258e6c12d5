/*
 * Shows ContentItem entries as thumbnail cells in a RecyclerView, each with an optional favorite
 * heart. setItems replaces the whole list and rebinds everything; each bind fills a
 * ThumbnailHolder and installs ThumbnailClickListener instances that route taps to the
 * ItemActionListener given at construction. The payload overload of onBindViewHolder lets callers
 * redraw only the heart after a favorite change.
 */
package app.content.thumbnail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppExtensionsKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;

public final class ThumbnailAdapter<T> extends RecyclerView.Adapter {
    /**
     * Refilled only by setItems; empty until then, so getItemCount starts at zero.
     */
    public List<ContentItem<T>> items;
    public final ItemActionListener<T> actionListener;
    /**
     * Fixed per adapter; when false, cells hide the heart and payload updates fall back to a full
     * bind.
     */
    public final boolean favoritesEnabled;

    public ThumbnailAdapter(ItemActionListener<T> actionListener, boolean favoritesEnabled) {
        if (actionListener == null) {
            Intrinsics.checkParameterIsNotNull(actionListener, "actionListener");
            throw null;
        }
        this.actionListener = actionListener;
        this.favoritesEnabled = favoritesEnabled;
        this.items = new ArrayList();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the item view itself.
        View view = layoutInflater.inflate(R.layout.item_content_thumbnail, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(R\u2026thumbnail, parent, false)");
        // Only ThumbnailHolder is ever created here, which keeps the casts in both
        // onBindViewHolder overloads valid.
        return new ThumbnailHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((ThumbnailHolder<T>) holder, position);
    }

    public void bindItem(ThumbnailHolder<T> holder, int position) {
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        // An out-of-range position throws IndexOutOfBoundsException from List.get.
        holder.bind(items.get(position), favoritesEnabled, actionListener);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        ThumbnailHolder<T> itemHolder = (ThumbnailHolder<T>) holder;
        if (itemHolder == null) {
            Intrinsics.checkParameterIsNotNull(itemHolder, "holder");
            throw null;
        }
        if (payloads == null) {
            Intrinsics.checkParameterIsNotNull(payloads, "payloads");
            throw null;
        }
        if (payloads.isEmpty()) {
            bindItem(itemHolder, position);
        } else if (favoritesEnabled) {
            itemHolder.updateFavorite(items.get(position).isFavorite());
        } else {
            itemHolder.bind(items.get(position), favoritesEnabled, actionListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }


    public final void setItems(List<? extends ContentItem<T>> list) {
        if (list == null) {
            Intrinsics.checkParameterIsNotNull(list, "list");
            throw null;
        }
        // The elements are copied into the adapter's own list, so later edits to the caller's list
        // have no effect until the next setItems; an empty list clears the grid.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    public interface ItemActionListener<T> {
        void onItemClick(ContentItem<T> contentItem);

        /**
         * isFavorite is the requested new state, the negation of the item's flag at tap time.
         */
        void onFavoriteClick(ContentItem<T> contentItem, boolean isFavorite);
    }

    /**
     * Finds its three child views once when created, so binds only set content; the layout must
     * contain all three ids or construction throws.
     */
    public static final class ThumbnailHolder<T> extends RecyclerView.ViewHolder {
        public final View view;
        public final ImageView thumbnailImage;
        public final TextView titleText;
        public final ImageView favoriteIcon;

        public ThumbnailHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.checkParameterIsNotNull(view, "view");
                throw null;
            }

            this.view = view;
            View imageView = this.view.findViewById(R.id.content_item_thumbnail_image);
            Intrinsics.checkExpressionValueIsNotNull(imageView, "view.findViewById(R.id.c\u2026ent_item_thumbnail_image)");
            this.thumbnailImage = (ImageView) imageView;
            View titleView = this.view.findViewById(R.id.content_item_title);
            Intrinsics.checkExpressionValueIsNotNull(titleView, "view.findViewById(R.id.content_item_title)");
            this.titleText = (TextView) titleView;
            View favoriteView = this.view.findViewById(R.id.content_item_favorite);
            Intrinsics.checkExpressionValueIsNotNull(favoriteView, "view.findViewById(R.id.content_item_favorite)");
            this.favoriteIcon = (ImageView) favoriteView;
        }

        public final void bind(ContentItem<T> item,
                               boolean favoritesEnabled,
                               ItemActionListener<T> actionListener) {
            if (item == null) {
                Intrinsics.checkParameterIsNotNull(item, "item");
                throw null;
            }
            titleText.setText(item.getThumbnailTitle());
            AppExtensionsKt.displayImageByResName(this.thumbnailImage, item.getThumbnailResName());
            // Replaced on every bind so a recycled cell reports the item it now shows.
            this.view.setOnClickListener(new ThumbnailClickListener(0, actionListener, item));
            if (favoritesEnabled) {
                AppExtensionsKt.show(this.favoriteIcon);
                int iconRes = item.isFavorite() ? R.drawable.ic_full_heart_with_background : R.drawable.ic_empty_heart_with_background;
                this.favoriteIcon.setImageResource(iconRes);
                this.favoriteIcon.setOnClickListener(new ThumbnailClickListener(1, actionListener, item));
            } else {
                AppExtensionsKt.hide(this.favoriteIcon);
            }
        }

        /**
         * Touches only the icon; the listener from the last bind stays and rereads the item's flag
         * when tapped.
         */
        public final void updateFavorite(boolean isFavorite) {
            int iconRes = isFavorite ? R.drawable.ic_full_heart_with_background : R.drawable.ic_empty_heart_with_background;
            this.favoriteIcon.setImageResource(iconRes);
        }
    }
}
