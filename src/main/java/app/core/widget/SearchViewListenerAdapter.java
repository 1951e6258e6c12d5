package app.core.widget;

import ru.lorvatix.simplesearchview.SimpleSearchView;

/**
 * A {@link SimpleSearchView.SearchViewListener} that does nothing; subclasses override the
 * callbacks they need.
 */
public class SearchViewListenerAdapter implements SimpleSearchView.SearchViewListener {

    /**
     * These bodies do nothing, so overrides need not call super.
     */
    @Override
    public void onSearchViewShown() {
    }

    @Override
    public void onSearchViewClosed() {
    }
}
