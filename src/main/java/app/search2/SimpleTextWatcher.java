/*
 * Gives TextWatcher's before and after callbacks empty bodies, so subclasses implement only
 * onTextChanged.
 */
package app.search2;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class SimpleTextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }
}
