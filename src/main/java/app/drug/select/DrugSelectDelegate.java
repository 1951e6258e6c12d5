package app.drug.select;

import a0.r.c.j;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ResourceIds;

import app.sections.d;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugShortModel;

/**
 * Binds DrugShortModel items into item_select_drug rows and marks the drug whose id matches
 * selectedDrugId.
 */
public final class DrugSelectDelegate extends c0.a.b {
    public final long selectedDrugId;

    @Override
    public d a(ViewGroup parent) {
        if (parent == null) {
            j.a("parent");
            throw null;
        }
        View view = this.a(parent, R.layout.item_select_drug);
        j.a(view, "inflate(parent, R.layout.item_select_drug)");
        return new DrugViewHolder(view);
    }

    @Override
    public boolean a(Object item) {
        if (item == null) {
            j.a("item");
            throw null;
        }
        // Only DrugShortModel items are claimed; any other item type is left to other delegates.
        return item instanceof DrugShortModel;
    }

    @Override
    public void a(d holder, Object item) {
        // The casts come before the null checks, so a wrong holder or item type fails with
        // ClassCastException rather than the named-argument error.
        DrugViewHolder drugHolder = (DrugViewHolder) holder;
        DrugShortModel drug = (DrugShortModel) item;
        if (drugHolder == null) {
            j.a("holder");
            throw null;
        }
        if (drug == null) {
            j.a("item");
            throw null;
        }
        drugHolder.releaseFormView.setText(drug.getReleaseForm());
        TextView priceView = drugHolder.getPriceView();
        Context context = drugHolder.getPriceView().getContext();
        j.a(context, "holder.priceView.context");
        priceView.setText(b0.a.a.a.c.b(context, drug.getPrice()));
        // Shows the selected hint only on the row whose id equals selectedDrugId; every other row
        // is hidden, so recycled rows do not keep a stale mark.
        b0.a.a.a.c.b(drugHolder.selectedHintView, drug.getId() == selectedDrugId);
        // A new listener is set on each bind, replacing the one from the row's previous item.
        drugHolder.a_5.setOnClickListener(new DrugClickListener(drugHolder));
        b0.a.a.a.c.a(drugHolder.imageView, drug.getImageUrl());
    }

    /**
     * selectedDrugId is fixed for the delegate's lifetime; changing the selection needs a new
     * delegate.
     */
    public DrugSelectDelegate(c0.a.i.a_2 decorator, long selectedDrugId) {
        super(decorator);
        if (decorator == null) {
            j.a("decorator");
            throw null;
        }
        this.selectedDrugId = selectedDrugId;
    }

    public static final class DrugViewHolder extends d<DrugShortModel> {
        public final TextView releaseFormView;
        public final TextView priceView;
        public final ImageView imageView;
        public final View selectedHintView;


        public final TextView getPriceView() {
            return this.priceView;
        }

        /**
         * All four child views must exist in the layout; a missing id fails here through the
         * non-null checks.
         */
        public DrugViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                j.a("itemView");
                throw null;
            }
            TextView releaseForm = (TextView) itemView.findViewById(ResourceIds.drug_release_form);
            j.a(releaseForm, "itemView.drug_release_form");
            this.releaseFormView = releaseForm;
            TextView price = (TextView) itemView.findViewById(ResourceIds.drug_price);
            j.a(price, "itemView.drug_price");
            this.priceView = price;
            ImageView image = (ImageView) itemView.findViewById(ResourceIds.drug_image);
            j.a(image, "itemView.drug_image");
            this.imageView = image;
            View selectedHint = itemView.findViewById(ResourceIds.drug_selected_hint);
            j.a(selectedHint, "itemView.drug_selected_hint");
            this.selectedHintView = selectedHint;
        }
    }
}
