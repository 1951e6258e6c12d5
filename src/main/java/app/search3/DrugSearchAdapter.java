/*
 * Binds drug summaries in a sectioned list. matches() claims DrugShortModel items,
 * createViewHolder inflates item_search_drug, and bindViewHolder fills name, property, price and
 * thumbnail and sets the click listener.
 */
package app.search3;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.sections.BinderViewHolder;
import app.sections.ItemBinder;
import app.util.AppExtensionsKt;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugShortModel;

public class DrugSearchAdapter extends ItemBinder {

    /**
     * Looks up its four views once, when constructed, so binding only sets their content.
     */
    public static final class DrugViewHolder extends BinderViewHolder<DrugShortModel> {
        public final TextView nameView;
        public final TextView basicPropertyView;
        public final TextView priceView;
        public final ImageView imageView;

        public DrugViewHolder(View receiver) {
            super(receiver);
            // checkParameterIsNotNull throws for null, so no view lookup runs on a null view.
            if (receiver == null) {
                Intrinsics.checkParameterIsNotNull(receiver, "itemView");
            }

            // Each cast fails with ClassCastException if the layout declares a different view type
            // under that id.
            View findViewById = receiver.findViewById(R.id.drug_name);
            Intrinsics.checkExpressionValueIsNotNull(findViewById, "itemView.findViewById(R.id.drug_name)");
            this.nameView = (TextView) findViewById;

            View findViewById2 = receiver.findViewById(R.id.drug_basic_property);
            Intrinsics.checkExpressionValueIsNotNull(findViewById2, "itemView.findViewById(R.id.drug_basic_property)");
            this.basicPropertyView = (TextView) findViewById2;

            View findViewById3 = receiver.findViewById(R.id.drug_price);
            Intrinsics.checkExpressionValueIsNotNull(findViewById3, "itemView.findViewById(R.id.drug_price)");
            this.priceView = (TextView) findViewById3;

            View findViewById4 = receiver.findViewById(R.id.drug_image);
            Intrinsics.checkExpressionValueIsNotNull(findViewById4, "itemView.findViewById(R.id.drug_image)");
            this.imageView = (ImageView) findViewById4;
        }
    }


    @Override
    public void bindViewHolder(BinderViewHolder vh, Object obj) {
        DrugViewHolder vh_ = (DrugViewHolder) vh;
        DrugShortModel item = (DrugShortModel) obj;
        if (vh_ == null) {
            Intrinsics.checkParameterIsNotNull(vh_, "holder");
        }
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }
        vh_.nameView.setText(item.getName());
        vh_.basicPropertyView.setText(item.getBasicProperty());
        TextView priceView = vh_.priceView;
        // Both branches set visibility because a recycled holder may still have the price hidden
        // from an earlier item.
        if (item.isPriceNotDefined()) {
            AppExtensionsKt.hide(priceView);
        } else {
            AppExtensionsKt.show2(priceView);
            Context context = priceView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "priceView.context");
            // The price text comes from formatPrice with the view's own context.
            priceView.setText(AppExtensionsKt.formatPrice(context, item.getPrice()));
        }
        AppExtensionsKt.displayDrugThumbnail(vh_.imageView, item.getImageUrl());
        // Each bind installs a new listener, replacing the one from the holder's previous item.
        vh_.itemView.setOnClickListener(new DrugClickListener(vh_));
    }

    @Override
    public BinderViewHolder createViewHolder(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
        }
        // The ItemBinder inflate helper builds the row from the parent.
        return new DrugSearchAdapter.DrugViewHolder(inflate(parent, R.layout.item_search_drug));
    }
    
    @Override
    public boolean matches(Object item) {
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
        }
        // The list picks this binder for an item only when it is a DrugShortModel.
        return item instanceof DrugShortModel;
    }
}
