/*
 * Handles two clicks on a FakesSearchFragment. Id 0 runs a search with the current text of the
 * series field, and id 1 asks the main activity to open the fakes example. Any other id throws a
 * NullPointerException.
 */
package unnamed;

import app.util.AppExtensionsKt;

import app.ids.ResourceIds;
import app.fakes.search.FakesSearchFragment;

import android.view.View;
import android.widget.EditText;

import kotlin.jvm.internal.Intrinsics;

public final class FakeSeriesClickListener implements View.OnClickListener {
    // Selects which of the merged click actions this listener runs.
    public final int id;
    public final Object target;

    public FakeSeriesClickListener(int i, Object obj) {
        this.id = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        if (i != 0) {
            if (i == 1) {
                FakesSearchFragment fakesSearchFragment = (FakesSearchFragment) this.target;
                AppExtensionsKt.getMainActivity(fakesSearchFragment).openFakesExample();
                return;
            }
            throw null;
        }
        FakesSearchFragment fakesSearchFragment2 = (FakesSearchFragment) this.target;
        EditText editText = (EditText) fakesSearchFragment2.findCachedView(ResourceIds.fakes_series_edittext);
        Intrinsics.checkExpressionValueIsNotNull(editText, "fakes_series_edittext");
        // The text is passed exactly as entered, with no trimming or empty check here, so an empty
        // field searches for an empty string.
        fakesSearchFragment2.searchFakeDrug(editText.getText().toString());
    }
}
