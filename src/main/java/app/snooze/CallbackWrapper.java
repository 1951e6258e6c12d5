/*
 * Stores a callback given at construction so that it can serve as a time-set listener.
 */
package app.snooze;

import a0.r.b.c;
import app.numberpicker.OnTimeSetListener;

public final class CallbackWrapper implements OnTimeSetListener {
    public final c callback;

    public CallbackWrapper(c callback) {
        this.callback = callback;
    }
}
