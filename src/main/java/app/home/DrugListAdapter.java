/*
 * RecyclerView adapter for the favourite drugs list. setDrugs replaces the backing list and
 * redraws every row. onBindViewHolder fills each item_favorites row with the name, basic property,
 * formatted price and image, then attaches a DrugItemClickListener. removeAt deletes one entry and
 * reports the removal, and an emptied list, to the DrugClickListener. In compact mode at most
 * three rows are shown, while the backing list may hold more.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.sections.BinderViewHolder;
import app.ids.ResourceIds;
import app.util.AppExtensionsKt;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugModel;

@SuppressWarnings("WeakerAccess")
public final class DrugListAdapter extends RecyclerView.Adapter<DrugListAdapter.DrugViewHolder> {

    /**
     * Required by the constructor; each bound row's click listener gets it, and removeAt reports
     * removals to it.
     */
    public DrugClickListener listener;
    /**
     * When true, getItemCount caps the visible rows at three.
     */
    public final boolean compact;
    /**
     * Owned by the adapter: setDrugs copies entries into it, so later changes to the caller's list
     * are not seen here.
     */
    public final List<DrugModel> drugs;
    public final int initialCount;

    public DrugListAdapter(DrugClickListener listener, boolean compact) {
        if (listener == null) {
            Intrinsics.checkParameterIsNotNull(listener, "onItemClickListener");
            throw null;
        }

        this.listener = listener;
        this.compact = compact;
        this.drugs = new ArrayList<>();
        this.initialCount = this.drugs.size();
    }

    public final void setDrugs(List<DrugModel> newList) {
        if (newList == null) {
            Intrinsics.checkParameterIsNotNull(newList, "newList");
            throw null;
        }

        // Clearing and refilling keeps the same list instance; an empty newList leaves zero rows
        // after the full redraw.
        this.drugs.clear();
        this.drugs.addAll(newList);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(DrugViewHolder drugHolder, int position) {
        if (drugHolder == null) {
            Intrinsics.checkParameterIsNotNull(drugHolder, "holder");
            throw null;
        }

        // position stays below getItemCount, so in compact mode only the first three entries are
        // ever bound.
        DrugModel item = drugs.get(position);
        DrugListAdapter.DrugClickListener listener = this.listener;

        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        TextView nameView = drugHolder.view.findViewById(ResourceIds.favorites_name);
        Intrinsics.checkExpressionValueIsNotNull(nameView, "favorites_name");
        nameView.setText(item.getName());

        TextView categoryView = drugHolder.view.findViewById(ResourceIds.favorites_category);
        Intrinsics.checkExpressionValueIsNotNull(categoryView, "favorites_category");
        categoryView.setText(item.getBasicProperty());

        TextView priceView = drugHolder.view.findViewById(ResourceIds.favorites_price);
        Intrinsics.checkExpressionValueIsNotNull(priceView, "favorites_price");
        TextView view = drugHolder.view.findViewById(ResourceIds.favorites_price);
        Intrinsics.checkExpressionValueIsNotNull(view, "favorites_price");
        Context context = view.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "favorites_price.context");
        priceView.setText(AppExtensionsKt.formatPrice(context, item.getPrice()));

        ImageView imageView = drugHolder.view.findViewById(ResourceIds.favorites_image);
        Intrinsics.checkExpressionValueIsNotNull(imageView, "favorites_image");
        AppExtensionsKt.loadImage$default(imageView, item.getImageUrl(), R.drawable.ic_drug_fallback, null, null, 12);

        // A new listener is made on each bind and captures this item, so a recycled row reports
        // the drug it was last bound to.
        drugHolder.itemView.setOnClickListener(new DrugItemClickListener(drugHolder,
                item, listener));
    }

    /**
     * Example in compact mode with five drugs, removing position 1: four remain, row 1 is removed,
     * and since four is at least three a row is inserted at index 2. With three drugs, two remain
     * and no row is inserted. The listener then gets the original position, followed by
     * onListEmpty if nothing is left.
     */
    public final void removeAt(int position) {
        DrugModel removed = this.drugs.get(position);
        this.drugs.remove(position);
        notifyItemRemoved(position);
        // A compact list still shows three rows: the next drug comes up into the last one.
        if (this.compact && this.drugs.size() >= 3) notifyItemInserted(2);

        this.listener.onDrugRemoved(removed, position);
        if (this.drugs.size() == 0) {
            this.listener.onListEmpty();
        }
    }

    @Override
    public int getItemCount() {
        // Example: twelve drugs in compact mode give 3, and two drugs give 2 in either mode.
        if (this.compact && this.drugs.size() > 3) {
            return 3;
        }
        return this.drugs.size();
    }

    @Override
    public DrugViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_favorites, parent, false);
        Intrinsics.checkExpressionValueIsNotNull(view, "LayoutInflater.from(pare…favorites, parent, false)");
        // The row is inflated without attaching to parent, because RecyclerView attaches it
        // itself.
        return new DrugViewHolder(view);
    }

    /**
     * Keeps the inflated row; the adapter looks up the row's child views on it at every bind.
     */
    public static final class DrugViewHolder extends BinderViewHolder<DrugModel> {

        public final View view;

        public DrugViewHolder(View view) {
            super(view);

            if (view != null) {
                this.view = view;
            } else {
                Intrinsics.checkParameterIsNotNull(view, "view");
                throw null;
            }
        }

        @Override
        public int getViewType() {
            return 4;
        }
    }

    /**
     * Callbacks from the adapter: onDrugSelected comes from a row click, and onDrugRemoved then
     * onListEmpty come from removeAt in that order.
     */
    public interface DrugClickListener {

        void onDrugRemoved(DrugModel drugModel, int position);

        void onDrugSelected(DrugModel drugModel);

        void onListEmpty();
    }
}
