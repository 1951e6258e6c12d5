/*
 * List item binder for drug choices: it inflates item_select_drug rows, accepts only
 * DrugShortModel items and fills a row from one drug. a(ViewGroup) wraps a freshly inflated view
 * in a DrugViewHolder, whose constructor finds the four child views once. a(BinderViewHolder,
 * Object) then writes the release form, formatted price, selected hint, click listener and
 * thumbnail into those views. The only state is selectedDrugId, set at construction and compared
 * with every bound item.
 */
package app.drug.select;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.ids.ResourceIds;

import app.sections.BinderViewHolder;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugShortModel;

public final class DrugSelectDelegate extends app.sections.ItemBinder {
    /**
     * Drug id that gets the selected hint; it is final, so marking another drug takes a new
     * delegate.
     */
    public final long selectedDrugId;

    @Override
    public BinderViewHolder a(ViewGroup parent) {
        // A null parent throws from checkParameterIsNotNull, so the throw null after it is never
        // reached; the same pattern guards every parameter in this file.
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // Inflates through the inherited two-argument a; a null result fails the check below with
        // IllegalStateException instead of reaching the holder.
        View view = this.a(parent, R.layout.item_select_drug);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflate(parent, R.layout.item_select_drug)");
        return new DrugViewHolder(view);
    }

    @Override
    public boolean a(Object item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        // Only DrugShortModel passes; an item of any other type gives false.
        return item instanceof DrugShortModel;
    }

    @Override
    public void a(BinderViewHolder holder, Object item) {
        // The casts run before the null checks: a null passes a cast, so the checks still see it,
        // while an item of another type throws ClassCastException here.
        DrugViewHolder drugHolder = (DrugViewHolder) holder;
        DrugShortModel drug = (DrugShortModel) item;
        if (drugHolder == null) {
            Intrinsics.checkParameterIsNotNull(drugHolder, "holder");
            throw null;
        }
        if (drug == null) {
            Intrinsics.checkParameterIsNotNull(drug, "item");
            throw null;
        }
        drugHolder.releaseFormView.setText(drug.getReleaseForm());
        TextView priceView = drugHolder.getPriceView();
        Context context = drugHolder.getPriceView().getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "holder.priceView.context");
        priceView.setText(app.util.AppExtensionsKt.formatPrice(context, drug.getPrice()));
        // Visibility is set from the id comparison on every bind, so a recycled row takes its hint
        // state from the current drug; with selectedDrugId 42, only rows whose drug id is 42 show
        // the hint.
        app.util.AppExtensionsKt.showIf(drugHolder.selectedHintView, drug.getId() == selectedDrugId);
        // A new listener is attached on each bind, replacing the one from the row's previous bind,
        // and it captures this row's holder.
        drugHolder.itemView.setOnClickListener(new DrugClickListener(drugHolder));
        app.util.AppExtensionsKt.displayDrugThumbnail(drugHolder.imageView, drug.getImageUrl());
    }

    public DrugSelectDelegate(app.sections.decoration.ItemDecoration decorator, long selectedDrugId) {
        super(decorator);
        if (decorator == null) {
            Intrinsics.checkParameterIsNotNull(decorator, "decorator");
            throw null;
        }
        this.selectedDrugId = selectedDrugId;
    }

    /**
     * Holds the row's child views, found once per inflated row so that binding does no view
     * lookups.
     */
    public static final class DrugViewHolder extends BinderViewHolder<DrugShortModel> {
        public final TextView releaseFormView;
        public final TextView priceView;
        public final ImageView imageView;
        public final View selectedHintView;


        public final TextView getPriceView() {
            return this.priceView;
        }

        public DrugViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                throw null;
            }
            // Each lookup must succeed: a layout without drug_release_form, drug_price, drug_image
            // or drug_selected_hint makes the check that follows it throw IllegalStateException
            // while the holder is built.
            TextView releaseForm = (TextView) itemView.findViewById(ResourceIds.drug_release_form);
            Intrinsics.checkExpressionValueIsNotNull(releaseForm, "itemView.drug_release_form");
            this.releaseFormView = releaseForm;
            TextView price = (TextView) itemView.findViewById(ResourceIds.drug_price);
            Intrinsics.checkExpressionValueIsNotNull(price, "itemView.drug_price");
            this.priceView = price;
            ImageView image = (ImageView) itemView.findViewById(ResourceIds.drug_image);
            Intrinsics.checkExpressionValueIsNotNull(image, "itemView.drug_image");
            this.imageView = image;
            View selectedHint = itemView.findViewById(ResourceIds.drug_selected_hint);
            Intrinsics.checkExpressionValueIsNotNull(selectedHint, "itemView.drug_selected_hint");
            this.selectedHintView = selectedHint;
        }
    }
}
