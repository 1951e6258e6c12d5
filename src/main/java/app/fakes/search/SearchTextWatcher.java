/*
 * Keeps the search button enabled only while the series text has at least two characters, the same
 * threshold that searchFakeDrug applies.
 */
package app.fakes.search;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.widget.Button;

import app.ids.ResourceIds;
import app.search4.SimpleTextWatcher;

import com.google.android.material.button.MaterialButton;

public final class SearchTextWatcher extends SimpleTextWatcher {
    public final FakesSearchFragment fragment;

    @Override
    public void afterTextChanged(Editable s) {
        Button searchBtn = (MaterialButton) this.fragment.findCachedView(ResourceIds.fakes_search_btn);
        Intrinsics.checkExpressionValueIsNotNull(searchBtn, "fakes_search_btn");
        // A null Editable disables the button; "A" gives false and "AB" gives true.
        searchBtn.setEnabled(s != null && s.length() >= 2);
    }

    /**
     * The button state follows the text once it has changed, in afterTextChanged.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public SearchTextWatcher(FakesSearchFragment fragment) {
        super();
        this.fragment = fragment;
    }
}
