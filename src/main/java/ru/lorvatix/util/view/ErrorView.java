/*
 * Shows an error panel inflated from a layout, with title and description text and a retry button.
 * showNoConnectionError and showRequestError each fill both texts from string resources through
 * the title and description setters. The retry button's click is forwarded to whatever callback is
 * held in onClickRetryAction when the click happens, so the callback can be set or replaced after
 * construction. Child views are looked up through findCachedView, which keeps a lazily created
 * id-to-view map shared by every accessor.
 */
package ru.lorvatix.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ids.ResourceIds;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

import me.pills2.app.R;

public final class ErrorView extends ConstraintLayout {

    /**
     * Read at click time by the retry listener; null means retry clicks do nothing.
     */
    public Function1<? super View, Unit> onClickRetryAction;
    public HashMap viewCache;

    // Applies the default arguments selected by the bit mask.
    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 replaces attrs with null and bit 4 replaces defStyleAttr with 0; for example the
        // one-argument constructor passes 6, so both are defaulted.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public ErrorView(Context context) {
        this(context, null, 0, 6, null);
    }

    public ErrorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4, null);
    }

    public ErrorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.view_no_connection_error, this);

        // The layout must already be inflated here, or the lookup finds no button.
        findCachedView(ResourceIds.error_view_retry_btn).setOnClickListener(it -> {
            Function1<View, Unit> action = getOnClickRetryAction();
            if (action != null) {
                action.invoke(it);
            }
        });
    }


    public final void showNoConnectionError() {
        setTitle(getContext().getString(R.string.no_connection_title));
        setDescription(getContext().getString(R.string.no_connection_desc));
    }

    public final void showRequestError() {
        setTitle(getContext().getString(R.string.request_error_title));
        setDescription(getContext().getString(R.string.request_error_desc));
    }


    public final String getTitle() {
        CharSequence text = ((TextView) findCachedView(ResourceIds.error_view_title)).getText();
        // Both null checks collapse a missing text into an empty string, so callers never get
        // null.
        String result = text != null ? text.toString() : null;
        return result != null ? result : "";
    }

    public final void setTitle(String value) {
        ((TextView) findCachedView(ResourceIds.error_view_title)).setText(value);
    }


    public final String getDescription() {
        CharSequence text = ((TextView) findCachedView(ResourceIds.error_view_description)).getText();
        String result = text != null ? text.toString() : null;
        return result != null ? result : "";
    }

    public final void setDescription(String value) {
        ((TextView) findCachedView(ResourceIds.error_view_description)).setText(value);
    }


    public final Function1<View, Unit> getOnClickRetryAction() {
        return (Function1<View, Unit>) onClickRetryAction;
    }

    public final void setOnClickRetryAction(Function1<? super View, Unit> action) {
        onClickRetryAction = action;
    }

    // Looks up a child view by id and caches the result.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // The map is keyed by the boxed id. A null result is stored too, but a stored null reads
        // as a miss, so an id that is not found is searched again on every call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }
}
