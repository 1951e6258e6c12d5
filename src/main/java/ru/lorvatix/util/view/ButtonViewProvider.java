/*
 * Lazy initializer for AlertView's button getters. invoke resolves one of four button containers
 * through the alert view's cached lookup, chosen by the index given at construction.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.RelativeLayout;

public final class ButtonViewProvider extends Lambda implements Function0 {
    public final int index;
    public final Object alertView;

    @Override
    public final Object invoke() {
        // Index 0 is btn4 (cancel), 1 is btn1 (close), 2 is btn2 (snooze) and 3 is btn3 (take), so
        // the indices do not follow the slot order. Any other index throws a NullPointerException.
        switch (this.index) {
            case 0:
                return (RelativeLayout) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_btn4_container);
            case 1:
                return (RelativeLayout) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_btn1_container);
            case 2:
                return (RelativeLayout) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_btn2_container);
            case 3:
                return (RelativeLayout) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_btn3_container);
            default:
                throw null;
        }
    }

    public ButtonViewProvider(int index, Object alertView) {
        // Arity 0, matching Function0's no-argument invoke.
        super(0);
        this.index = index;
        this.alertView = alertView;
    }
}
