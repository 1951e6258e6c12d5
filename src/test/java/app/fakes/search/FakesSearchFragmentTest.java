/*
 * Checks the counterfeit-series search in the bottom bar's tab at index 4. The check helper types
 * a series, presses search and returns all text of the result screen. A known series shows Nurofen
 * and an unknown one shows the not-found title. A single character leaves the search button
 * disabled and the screen unchanged, while the example button opens its own screen.
 */
package app.fakes.search;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import app.fakes.example.FakesExampleFragment;
import app.fakes.result.FakeResultFragment;
import app.ids.ResourceIds;
import org.junit.Test;
import testsupport.DrugScreensTest;

/** From the bottom bar's tab, a series is checked against the counterfeit register: found, not found, too short; and the example screen. */
public class FakesSearchFragmentTest extends DrugScreensTest {

    /**
     * Set from tab 4 by check and by the short-input test before its views are used.
     */
    private FakesSearchFragment fakes;

    private String check(String series) {
        openMain();
        fakes = (FakesSearchFragment) tab(4);
        ((EditText) fakes.getView().findViewById(ResourceIds.fakes_series_edittext)).setText(series);
        fakes.getView().findViewById(ResourceIds.fakes_search_btn).performClick();
        return texts(screen(FakeResultFragment.class).getView());
    }

    @Test
    public void aKnownSeriesIsFound() {
        String shown = check("NF2107A");
        assertTrue(shown, shown.contains("Nurofen"));
    }

    @Test
    public void anUnknownSeriesIsNotFound() {
        String shown = check("ZZ0000");
        assertFalse(shown, shown.contains("Nurofen"));
        assertTrue(shown, shown.contains(main.getString(me.pills2.app.R.string.result_fake_search_fake_not_found_title)));
    }

    @Test
    public void oneCharacterSearchesNothingAndTheExampleOpens() {
        openMain();
        fakes = (FakesSearchFragment) tab(4);
        ((EditText) fakes.getView().findViewById(ResourceIds.fakes_series_edittext)).setText("N");
        // With one character the button is disabled; the click that follows must therefore leave
        // the search fragment current.
        assertFalse(fakes.getView().findViewById(ResourceIds.fakes_search_btn).isEnabled());
        fakes.getView().findViewById(ResourceIds.fakes_search_btn).performClick();
        idle();
        // assertSame proves no result screen replaced the search fragment.
        assertSame(fakes, main.getCurrentFragment());
        fakes.getView().findViewById(ResourceIds.fakes_enter_series_example_btn).performClick();
        screen(FakesExampleFragment.class);
    }
}
