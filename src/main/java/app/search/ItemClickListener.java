/*
 * Runs when a row of the suggestion drop-down is picked. It hides the keyboard, shows the
 * under-development notice if the field's text is not blank, and reports that text to the
 * presenter with the source "hint".
 */
package app.search;

import android.view.View;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;

public final class ItemClickListener implements AdapterView.OnItemClickListener {
    public final AutoCompleteTextView searchEditText;
    public final SearchFragment fragment;
    public ItemClickListener(AutoCompleteTextView searchEditText, SearchFragment fragment) {
        this.searchEditText = searchEditText;
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        app.util.AppExtensionsKt.hideKeyboard(searchEditText);
        SearchFragment.access$checkUnderDev(fragment, searchEditText.getText().toString());
        fragment.getPresenter().onSearchTextEntered("hint", searchEditText.getText().toString());
    }
}
