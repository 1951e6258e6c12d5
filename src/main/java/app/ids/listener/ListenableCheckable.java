package app.ids.listener;

import android.widget.Checkable;

/**
 * 可设置选中状态监听的 {@link Checkable}。
 *
 * @see OnCheckedChangeListener
 */
public interface ListenableCheckable extends Checkable {
    /**
     * Register a listener that will be called when the checked state of this button
     * changes.
     *
     * @param listener the callback to call on checked state change
     */
    void setOnCheckedChangeListener(OnCheckedChangeListener listener);
}
