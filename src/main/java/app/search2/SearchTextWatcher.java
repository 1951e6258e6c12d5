/*
 * Reacts to text changes of a MaterialSearchView by writing the new text into the view's fields
 * and toggling its o view between visible and gone.
 */
package app.search2;

import android.text.TextUtils;
import android.view.View;

import ru.lorvatix.materialsearchview.MaterialSearchView;

public class SearchTextWatcher extends SimpleTextWatcher {

    public final MaterialSearchView searchView;

    public SearchTextWatcher(MaterialSearchView searchView) {
        this.searchView = searchView;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // While s is true the change is ignored entirely, so neither d nor e is updated.
        if (!searchView.s) {
            searchView.d = s;
            // Non-empty text sets g, calls d(), shows o and calls b(false). Empty text hides o and
            // calls b(true).
            if (!TextUtils.isEmpty(s)) {
                searchView.g = true;
                searchView.d();
                searchView.o.setVisibility(View.VISIBLE);
                searchView.b(false);
            } else {
                searchView.o.setVisibility(View.GONE);
                searchView.b(true);
            }
            // e receives the text as a String, while d keeps the CharSequence that was passed in.
            searchView.e = s.toString();
        }
    }
}
