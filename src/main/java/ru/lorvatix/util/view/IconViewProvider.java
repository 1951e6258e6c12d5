/*
 * Lazy initializer for AlertView's edit and delete icon getters. invoke resolves one icon through
 * the alert view's cached lookup, chosen by the index given at construction.
 */
package ru.lorvatix.util.view;

import app.ids.ResourceIds;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.ImageView;

public final class IconViewProvider extends Lambda implements Function0 {
    public final int index;
    public final Object alertView;

    @Override
    public final Object invoke() {
        // Index 0 is the delete icon and 1 is the edit icon. Any other index throws a
        // NullPointerException.
        switch (this.index) {
            case 0:
                return (ImageView) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_delete_icon);
            case 1:
                return (ImageView) ((AlertView) this.alertView)._$_findCachedViewById(ResourceIds.alarm_edit_icon);
            default:
                throw null;
        }
    }

    public IconViewProvider(int index, Object alertView) {
        super(0);
        this.index = index;
        this.alertView = alertView;
    }
}
