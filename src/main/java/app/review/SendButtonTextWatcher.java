/*
 * Keeps the review send button in step with the text field. Only onTextChanged acts; the other two
 * callbacks are empty.
 */
package app.review;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;

import app.ids.ResourceIds;

public final class SendButtonTextWatcher implements TextWatcher {
    public final ReviewStep2Fragment fragment;

    public SendButtonTextWatcher(ReviewStep2Fragment reviewStep2Fragment) {
        this.fragment = reviewStep2Fragment;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        Button button = (Button) this.fragment.findCachedView(ResourceIds.review_step2_send_btn);
        Intrinsics.checkExpressionValueIsNotNull(button, "review_step2_send_btn");
        // Enabled only for non-blank text: "" and "   " disable the button, while " ok" enables
        // it. Until the first change, the button keeps whatever state it had.
        button.setEnabled(!(charSequence == null || StringsKt.isBlank(charSequence)));
    }
}
