/*
 * Implements SimpleSearchView.c with a and b both returning false; SearchTextWatcher casts to this
 * type to call a.
 */
package app.search4;

import ru.lorvatix.simplesearchview.SimpleSearchView;

public abstract class SearchQueryListener implements SimpleSearchView.c {

    public boolean a(String newText) {
        return false;
    }

    public boolean b(String query) {
        return false;
    }
}
