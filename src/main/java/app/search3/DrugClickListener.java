/*
 * On a click, calls rebind() on the drug view holder it was created with.
 */
package app.search3;

import android.view.View;

public final class DrugClickListener implements View.OnClickListener {
    public final DrugSearchAdapter.DrugViewHolder holder;

    @Override
    public final void onClick(View view) {
        holder.rebind();
    }

    public DrugClickListener(DrugSearchAdapter.DrugViewHolder drugViewHolder) {
        holder = drugViewHolder;
    }
}
