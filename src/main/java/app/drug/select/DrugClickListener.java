package app.drug.select;

import android.view.View;

/**
 * Forwards a row click to the holder's r().
 */
public final class DrugClickListener implements View.OnClickListener {
    public final DrugSelectDelegate.DrugViewHolder holder;

    @Override
    public final void onClick(View view) {
        this.holder.r();
    }

    public DrugClickListener(DrugSelectDelegate.DrugViewHolder holder) {
        this.holder = holder;
    }
}
