package app.core.widget;

import ru.lorvatix.simplesearchview.SimpleSearchView;

/**
 * A {@link SimpleSearchView.OnQueryTextListener} that leaves every event to the search view
 * (returns false); subclasses override the callbacks they need.
 */
public class QueryTextListenerAdapter implements SimpleSearchView.OnQueryTextListener {

    @Override
    public boolean onQueryTextChange(String newText) {
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Overrides that return true take the event away from the search view's own handling.
        return false;
    }
}
