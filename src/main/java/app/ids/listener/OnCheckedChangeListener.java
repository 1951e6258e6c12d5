package app.ids.listener;

/**
 * 选中状态变化的监听器。
 *
 * @see ListenableCheckable
 */
public interface OnCheckedChangeListener {
}
