/*
 * Drives the analogs screen through the shared drug-screens test harness. Each test opens the main
 * screen, reaches the analogs list through the drug screen's link or directly by category id, then
 * waits for the RecyclerView adapter to fill before reading rows. shown joins all row texts into
 * one string, so name checks are substring matches. The paging test first adds a 25-drug category
 * to the stub backend's state under its lock, between openMain and openAnalogs.
 */
package app.analogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.drug.detail.DrugFragment;
import app.ids.ResourceIds;
import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;
import testsupport.DrugScreensTest;

/** The drug screen's analogs link opens the analogs of its category, paged; an empty list offers connect-us. */
public class AnalogsFragmentTest extends DrugScreensTest {

    private String shown(AnalogsFragment analogs) {
        RecyclerView list = (RecyclerView) analogs.getView().findViewById(ResourceIds.analog_results_rv);
        // Both a non-null adapter and at least one item are required, so the texts are not read
        // from a list that is still loading.
        waitFor("the analogs", () -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        StringBuilder out = new StringBuilder();
        for (View row : rows(list)) {
            out.append(texts(row));
        }
        return out.toString();
    }

    @Test
    public void theAnalogsLinkListsTheCategorysDrugs() {
        openMain();
        main.openDrug(1, "Panadol");
        DrugFragment drug = screen(DrugFragment.class);
        TextView link = (TextView) drug.getView().findViewById(ResourceIds.drug_analogs_count);
        waitFor("the drug", () -> link.length() > 0);
        link.performClick();
        String shown = shown(screen(AnalogsFragment.class));
        for (String name : new String[] {"Panadol", "Paracetamol-Pharm", "Efferalgan", "Cefekon D"}) {
            assertTrue(name + " in " + shown, shown.contains(name));
        }

        // an analog opened and closed again: the analogs are listed again, and the left screen's loads ended
        AnalogsFragment analogs = screen(AnalogsFragment.class);
        // The presenter is captured before leaving the screen, so the final assertion checks this
        // old instance's disposables rather than those of the screen shown after going back.
        AnalogsPresenterImpl left = (AnalogsPresenterImpl) analogs.presenter;
        // Clicking a row opens that analog's drug screen, which screen(DrugFragment.class)
        // confirms before going back.
        rows((RecyclerView) analogs.getView().findViewById(ResourceIds.analog_results_rv)).get(3).performClick();
        idle();
        screen(DrugFragment.class);
        main.onBackPressed();
        idle();
        assertTrue(shown(screen(AnalogsFragment.class)).contains("Efferalgan"));
        assertTrue("the left screen's loads end with it", left.disposables.isDisposed());
    }

    @Test
    public void noAnalogsOffersConnectUs() {
        openMain();
        main.openAnalogs(104);
        AnalogsFragment analogs = screen(AnalogsFragment.class);
        RecyclerView list = (RecyclerView) analogs.getView().findViewById(ResourceIds.analog_results_rv);
        String shown = shown(analogs);
        assertTrue(shown, shown.contains("Omez"));
        // The empty state is the main drug row plus a second row holding the connect-us button,
        // which is why the click below targets row 1.
        waitFor("the empty state", () -> list.getAdapter().getItemCount() == 2);
        later();
        rows(list).get(1).findViewById(ResourceIds.connect_us_button).performClick();
        waitFor("connect-us", () -> main.getSupportFragmentManager().findFragmentByTag("CONNECT_US_FRAGMENT") != null);
    }

    /**
     * A category of 25 drugs on the stub (two pages of 20): its main drug 9001, then analogs 9002..9025. The stub's
     * Gson lives outside the test's sandbox, so its objects are copied and filled by reflection.
     */
    private void addLargeCategory() throws Exception {
        synchronized (backend.state()) {
            java.util.Map<Long, Object> drugs = ReflectionHelpers.getField(backend.state(), "drugs");
            java.util.Map<Long, Object> categories = ReflectionHelpers.getField(backend.state(), "categories");
            // If category 900 already exists in this stub state, the call returns without adding
            // anything.
            if (categories.containsKey(900L)) {
                return;
            }
            // Category 101 and drug 4 serve as templates: each copy keeps their other fields and
            // overrides only the given properties.
            Object category = copy(categories.get(101L), "id", 900, "name", "Qzpaged", "main_drug_id", 9001);
            categories.put(900L, category);
            for (int i = 1; i <= 25; i++) {
                // This gives ids 9001..9025 named "Qzpaged 01".."Qzpaged 25", with 9001 the
                // category's main drug.
                drugs.put(9000L + i, copy(drugs.get(4L), "id", 9000 + i, "category_id", 900, "name", String.format("Qzpaged %02d", i)));
            }
        }
    }

    private static Object copy(Object json, Object... values) throws Exception {
        Object out = json.getClass().getMethod("deepCopy").invoke(json);
        for (int i = 0; i < values.length; i += 2) {
            // The value's class picks the addProperty overload: a String goes to the String
            // version, and anything else, such as the boxed int 900, goes to the Number version.
            // The values must come in name/value pairs.
            Class<?> type = values[i + 1] instanceof String ? String.class : Number.class;
            out.getClass().getMethod("addProperty", String.class, type).invoke(out, values[i], values[i + 1]);
        }
        return out;
    }

    @Test
    public void morePagesLoadAtTheEndOfTheListUntilTheLastPage() throws Exception {
        openMain();
        addLargeCategory();
        main.openAnalogs(900);
        RecyclerView list = (RecyclerView) screen(AnalogsFragment.class).getView().findViewById(ResourceIds.analog_results_rv);
        // page 1: the main drug, the header and 19 analogs
        waitFor("page 1", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 21);
        rows(list);
        // 26 = 21 + 5: page 2 holds the remaining drugs 9021..9025, so the last row, at index 25,
        // is "Qzpaged 25".
        waitFor("page 2 at the end of the list", () -> list.getAdapter().getItemCount() == 26);
        assertTrue(texts(rows(list).get(25)).contains("Qzpaged 25"));
        // page 3 lies past the last page: paging stops without an error
        idle();
        // After idling, the count is still 26, so no third page was appended, and the error view
        // stays hidden.
        assertEquals(26, list.getAdapter().getItemCount());
        assertEquals(View.GONE, screen(AnalogsFragment.class).getView().findViewById(ResourceIds.error_view).getVisibility());
    }
}
