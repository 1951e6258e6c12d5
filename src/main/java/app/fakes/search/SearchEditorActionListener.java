/*
 * Keyboard action handler for the series field: the search action clears focus, hides the keyboard
 * and passes the current text to searchFakeDrug, which still ignores texts under two characters.
 */
package app.fakes.search;
import app.util.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.TextView;

import app.ids.ResourceIds;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final FakesSearchFragment fragment;

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (actionId == 3) {
            ((EditText) this.fragment.findCachedView(ResourceIds.fakes_series_edittext)).clearFocus();
            EditText seriesEditText = (EditText) this.fragment.findCachedView(ResourceIds.fakes_series_edittext);
            Intrinsics.checkExpressionValueIsNotNull(seriesEditText, "fakes_series_edittext");
            AppExtensionsKt.hideKeyboard(seriesEditText);
            FakesSearchFragment fragment = this.fragment;
            seriesEditText = (EditText) fragment.findCachedView(ResourceIds.fakes_series_edittext);
            Intrinsics.checkExpressionValueIsNotNull(seriesEditText, "fakes_series_edittext");
            fragment.searchFakeDrug(seriesEditText.getText().toString());
        }

        // Returns true for every action id, so the event is consumed even when no search was
        // started.
        return true;
    }

    public SearchEditorActionListener(FakesSearchFragment fragment) {
        this.fragment = fragment;
    }
}
