/*
 * Checks the search tab's drug-name hints and its submit action. openSearchField starts the main
 * screen and returns the search view's text field. type registers an observer on the field's
 * adapter, sets the text, and waits for the first answer before reading the hints. Two letters
 * yield drug names only, and submitting shows the under-development layout; one letter yields no
 * hints.
 */
package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.DataSetObserver;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import app.ids.ResourceIds;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import org.junit.Test;
import ru.lorvatix.simplesearchview.SimpleSearchView;
import testsupport.DrugScreensTest;

/** The search tab fetches drug-name hints while the user types, and a submit shows what the code shows. */
public class SearchFragmentTest extends DrugScreensTest {

    private AutoCompleteTextView openSearchField() {
        openMain();
        // Tab 2 is the search tab.
        SearchFragment search = (SearchFragment) tab(2);
        return ((SimpleSearchView) search.findView(ResourceIds.searchview)).getSearchEditText();
    }

    /** Types the text and waits until the hints for it are published; returns the hints shown. */
    private static List<String> type(AutoCompleteTextView field, String text) {
        // Both onChanged and onInvalidated are counted, so an empty result also ends the wait,
        // which the one-letter test relies on.
        ListAdapter adapter = field.getAdapter();
        AtomicInteger answers = new AtomicInteger();
        DataSetObserver observer = new DataSetObserver() {
            @Override
            public void onChanged() {
                answers.incrementAndGet();
            }

            @Override
            public void onInvalidated() {
                answers.incrementAndGet();
            }
        };
        // The observer is registered before the text is set, so a fast answer is not missed.
        adapter.registerDataSetObserver(observer);
        field.setText(text);
        waitFor("the hints for '" + text + "'", () -> answers.get() > 0);
        // It is removed so that later typing does not count toward this wait.
        adapter.unregisterDataSetObserver(observer);
        List<String> hints = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            hints.add((String) adapter.getItem(i));
        }
        return hints;
    }

    @Test
    public void typingTwoLettersShowsTheDrugHintsAndSubmitShowsTheUnderDevelopmentNotice() {
        AutoCompleteTextView field = openSearchField();
        List<String> hints = type(field, "nu");
        assertTrue("hints: " + hints, hints.contains("Nurofen"));
        assertTrue("only drugs are asked for: " + hints, !hints.contains("Runny nose"));

        View underDev = main.findViewById(ResourceIds.under_dev_layout);
        assertEquals(View.GONE, underDev.getVisibility());
        // The search action submits the query, and the layout that was GONE becomes VISIBLE.
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(View.VISIBLE, underDev.getVisibility());
    }

    @Test
    public void oneLetterFetchesNoHints() {
        AutoCompleteTextView field = openSearchField();
        // "n" would match several drugs, were it sent
        assertEquals(new ArrayList<String>(), type(field, "n"));
    }
}
