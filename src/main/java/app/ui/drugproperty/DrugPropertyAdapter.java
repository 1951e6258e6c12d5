/*
 * Binds DrugInstructionModel items to expandable rows in a sectioned list. a(Object) claims items
 * of that type, a(ViewGroup) builds a ViewHolder from item_drug_property, and a(holder, data)
 * fills the holder and attaches an ExpandClickListener. Every bind resets the row to collapsed.
 * The listener later reads the optional callback field to report expansions.
 */
package app.ui.drugproperty;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import me.pills2.app.R;

import ru.lorvatix.data.model.DrugInstructionModel;

public final class DrugPropertyAdapter extends app.sections.ItemBinder {
    // Notified when a property gets expanded.
    public interface Callback {
    }

    /**
     * May be null; ExpandClickListener checks for null before it reports an expansion.
     */
    public final Callback callback;

    public DrugPropertyAdapter(final Callback callback) {
        this.callback = callback;
    }

    @Override
    public boolean a(Object item) {
        // checkParameterIsNotNull throws for null, so a null item fails here instead of returning
        // false.
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }
        return item instanceof DrugInstructionModel;
    }

    @Override
    public app.sections.BinderViewHolder a(ViewGroup parent) {
        if (parent == null) {
            Intrinsics.checkParameterIsNotNull(parent, "parent");
            throw null;
        }
        // Inflates the row from item_drug_property inside parent; the holder's lookups below need
        // the ids this layout provides.
        View view = a(parent, R.layout.item_drug_property);
        Intrinsics.checkExpressionValueIsNotNull(view, "inflate(parent, R.layout.item_drug_property)");
        return new DrugPropertyAdapter.ViewHolder(view);
    }

    @Override
    public void a(app.sections.BinderViewHolder viewHolder, Object data) {
        ViewHolder holder = (ViewHolder) viewHolder;
        DrugInstructionModel item = (DrugInstructionModel) data;
        if (holder == null) {
            Intrinsics.checkParameterIsNotNull(holder, "holder");
            throw null;
        }
        if (item == null) {
            Intrinsics.checkParameterIsNotNull(item, "item");
            throw null;
        }

        // Holders are reused, so every bind sets the arrow icon, rotation 0 and a GONE
        // description. Without this, a row that reuses an expanded holder would appear open.
        // ExpandClickListener treats rotation 0 as collapsed.
        holder.getToggleView().setImageResource(R.drawable.ic_expand_more);
        holder.getToggleView().setRotation(0f);
        holder.titleView.setText(item.getName());
        holder.descriptionView.setVisibility(View.GONE);
        holder.descriptionView.setText(item.getDescription());

        // Each bind installs a new listener for this holder and item, so a click acts on the data
        // the row currently shows.
        holder.itemView.setOnClickListener(new ExpandClickListener(holder, this, item));
    }

    /**
     * Looks up the title, description and toggle views once, in the constructor. The results are
     * cast, so the layout must give those ids a TextView, a TextView and an ImageView.
     */
    public static final class ViewHolder extends app.sections.BinderViewHolder<DrugInstructionModel> {
        public TextView titleView;
        public TextView descriptionView;
        public ImageView toggleView;
        public View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            if (itemView == null) {
                Intrinsics.checkParameterIsNotNull(itemView, "itemView");
                throw null;
            }
            this.itemView = itemView;

            View view = itemView.findViewById(R.id.drug_property_title);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.drug_property_title)");
            titleView = (TextView) view;

            view = itemView.findViewById(R.id.drug_property_description);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.\u2026rug_property_description)");
            descriptionView = (TextView) view;

            view = itemView.findViewById(R.id.drug_property_toggle);
            Intrinsics.checkExpressionValueIsNotNull(view, "itemView.findViewById(R.id.drug_property_toggle)");
            toggleView = (ImageView) view;
        }

        public final ImageView getToggleView() {
            return this.toggleView;
        }
    }
}
