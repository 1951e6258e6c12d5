/*
 * Enables the profile's save button whenever text is emitted, for either kind; the text itself is
 * never inspected. Any other kind throws a NullPointerException.
 */
package unnamed;

import io.reactivex.functions.Consumer;

import app.home.ProfileFragment;

public final class TextConsumer<T> implements Consumer {
    public final int kind;
    public final Object owner;

    public TextConsumer(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void accept(Object value) {
        // The cast rejects values that are not text.
        if (this.kind == 0) {
            CharSequence text = (CharSequence) value;
            ((ProfileFragment) this.owner).enableSaveButton();
        } else if (this.kind == 1) {
            CharSequence text = (CharSequence) value;
            ((ProfileFragment) this.owner).enableSaveButton();
        } else {
            throw null;
        }
    }
}
