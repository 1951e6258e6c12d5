/*
 * Opens Panadol from the main screen, waits for its properties to load, then taps the release-form
 * button and inspects the SelectDrugFragment list of four drugs. The loop over the rows checks
 * that exactly one row shows the selected hint and that it belongs to the current tablets form.
 * The test then taps a different row and waits until a new DrugFragment shows that row's release
 * form.
 */
package app.ui.selectdrug;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.drug.detail.DrugFragment;
import app.ids.ResourceIds;
import java.util.List;
import org.junit.Test;
import testsupport.DrugScreensTest;

/** The drug screen's release-form button lists the drugs of its category, the current one marked; a tap opens another. */
public class SelectDrugFragmentTest extends DrugScreensTest {

    @Test
    public void listsTheCategoryWithTheCurrentDrugMarkedAndOpensTheChosenOne() {
        openMain();
        main.openDrug(1, "Panadol");
        DrugFragment panadol = screen(DrugFragment.class);
        // A non-empty release form means the drug's data has arrived, so the button is tapped only
        // after the screen has something to select from.
        waitFor("the drug's properties", () -> ((TextView) panadol.getView().findViewById(ResourceIds.drug_release_form)).length() > 0);
        later();
        panadol.getView().findViewById(ResourceIds.drug_select_release_form_button).performClick();

        RecyclerView list = (RecyclerView) screen(SelectDrugFragment.class).getView().findViewById(ResourceIds.drugs_rv);
        waitFor("the category's drugs", () -> list.getAdapter().getItemCount() == 4);
        List<View> rows = rows(list);
        View marked = null;
        for (View row : rows) {
            if (row.findViewById(ResourceIds.drug_selected_hint).getVisibility() == View.VISIBLE) {
                // A second row with a visible hint fails here, because marked is already set by
                // the first one.
                assertEquals(null, marked);
                marked = row;
            }
        }
        assertTrue(texts(marked), texts(marked).contains("Tablets 500 mg, 12 pcs"));

        // Takes the first row unless it is the marked one, in which case it takes the second; the
        // list has four rows, so both exist.
        View other = rows.get(rows.get(0) == marked ? 1 : 0);
        String form = ((TextView) other.findViewById(ResourceIds.drug_release_form)).getText().toString();
        other.performClick();
        // The new screen must be a different fragment instance from panadol and show the form text
        // copied from the tapped row; getView is checked for null because the fragment may not
        // have created its view yet.
        waitFor("the chosen drug", () -> main.getCurrentFragment() instanceof DrugFragment && main.getCurrentFragment() != panadol
                && main.getCurrentFragment().getView() != null
                && form.equals(((TextView) main.getCurrentFragment().getView().findViewById(ResourceIds.drug_release_form)).getText().toString()));
    }
}
