/*
 * Per-row click listener that holds the drug bound in onBindViewHolder and forwards a click as
 * onDrugSelected.
 */
package app.home;

import android.view.View;

import ru.lorvatix.data.model.DrugModel;

public final class DrugItemClickListener implements View.OnClickListener {

    public final DrugModel drug;
    public final DrugListAdapter.DrugClickListener listener;

    public DrugItemClickListener(DrugListAdapter.DrugViewHolder holder, DrugModel drug, DrugListAdapter.DrugClickListener listener) {
        this.drug = drug;
        this.listener = listener;
    }

    @Override
    public final void onClick(View view) {
        // Read into a local and null-checked, so a row with no listener ignores clicks.
        DrugListAdapter.DrugClickListener listener = this.listener;
        if (listener != null) {
            listener.onDrugSelected(this.drug);
        }
    }
}
