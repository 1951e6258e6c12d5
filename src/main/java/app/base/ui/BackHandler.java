/*
 * Empty marker type; the activity casts any registered handler to SearchFragment.
 */
package app.base.ui;

public interface BackHandler {
}
