/*
 * Implements SimpleSearchView.e with empty a and b for subclasses to override.
 */
package app.search4;

import ru.lorvatix.simplesearchview.SimpleSearchView;

public abstract class SearchStateListener implements SimpleSearchView.e {
    public void a() {

    }

    public void b() {

    }
}
