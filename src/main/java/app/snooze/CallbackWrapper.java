package app.snooze;

import kotlin.jvm.functions.Function2;
import app.numberpicker.OnTimeSetListener;

public final class CallbackWrapper implements OnTimeSetListener {
    public final c callback;

    public CallbackWrapper(c callback) {
        this.callback = callback;
    }
}
