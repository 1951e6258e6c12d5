/*
 * Click handler made anew on each bind by DrugSelectDelegate; it holds only that row's holder, so
 * a click acts on the holder it was built for.
 */
package app.drug.select;

import android.view.View;

/**
 * Forwards a row click to the holder's rebind().
 */
public final class DrugClickListener implements View.OnClickListener {
    public final DrugSelectDelegate.DrugViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.rebind();
    }

    public DrugClickListener(DrugSelectDelegate.DrugViewHolder holder) {
        this.holder = holder;
    }
}
