/*
 * Keeps a SimpleSearchView's fields in step with typed text, and ignores changes while
 * searchView.u is true. Non-empty text shows o and calls d(false); empty text hides o and calls
 * d(true).
 */
package app.search4;

import android.text.TextUtils;
import android.view.View;

import ru.lorvatix.simplesearchview.SimpleSearchView;

public class SearchTextWatcher extends SimpleTextWatcher {
    public final SimpleSearchView searchView;

    public SearchTextWatcher(SimpleSearchView searchView) {
        this.searchView = searchView;
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!searchView.u) {
            searchView.d = s;
            if (!TextUtils.isEmpty(s)) {
                searchView.o.setVisibility(View.VISIBLE);
                searchView.d(false);
            } else {
                searchView.o.setVisibility(View.GONE);
                searchView.d(true);
            }

            // Compared against the previous text in e, so repeating the same text, e.g. "ab"
            // twice, calls a only once. r must be a SearchQueryListener, since it is cast to that
            // type.
            if (searchView.r != null && !TextUtils.equals(s, searchView.e)) {
                ((SearchQueryListener) searchView.r).a(s.toString());
            }

            // e is updated after the comparison, so the next call compares against this text.
            searchView.e = s.toString();
        }
    }
}
