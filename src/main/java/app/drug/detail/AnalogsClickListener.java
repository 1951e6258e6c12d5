/*
 * Click handler that opens the analogs list for the drug's category id through the fragment's main
 * activity; when getAnalogsCount is zero or below, the click does nothing.
 */
package app.drug.detail;

import android.view.View;

import app.util.AppExtensionsKt;
import ru.lorvatix.data.model.DrugModel;

public final class AnalogsClickListener implements View.OnClickListener {

    public final DrugFragment fragment;
    public final DrugModel drug;

    @Override
    public final void onClick(View view) {
        if (this.drug.getAnalogsCount() > 0) {
            AppExtensionsKt.getMainActivity(this.fragment).openAnalogs(this.drug.getCategoryId());
        }
    }

    public AnalogsClickListener(DrugFragment par1fragment, DrugModel parDrug) {
        this.fragment = par1fragment;
        this.drug = parDrug;
    }
}
