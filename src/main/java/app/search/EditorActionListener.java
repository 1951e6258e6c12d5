/*
 * Handles the search field's keyboard action. Only action id 3 does anything: it closes the
 * suggestion drop-down and the keyboard, then shows the under-development notice for non-blank
 * text. It also reports non-empty text to the presenter with the source "text".
 */
package app.search;

import android.view.KeyEvent;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final AutoCompleteTextView searchEditText;
    public final SearchFragment fragment;
    public EditorActionListener(AutoCompleteTextView searchEditText, SearchFragment fragment) {
        this.searchEditText = searchEditText;
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        // The text is read once, so the notice check and the report both see the same value.
        final String text = searchEditText.getText().toString();
        if (i == 3) {
            searchEditText.dismissDropDown();
            app.util.AppExtensionsKt.hideKeyboard(searchEditText);
            SearchFragment.access$checkUnderDev(fragment, text);
            if (text.length() > 0 ) {
                fragment.getPresenter().onSearchTextEntered("text", text);
            }
        }
        // True is returned for every action id, including ids other than 3, so the editor never
        // falls back to its own handling of the action.
        return true;
    }
}
