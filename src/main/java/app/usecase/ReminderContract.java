/*
 * Marker interface implemented by ReminderManager; it declares no methods.
 */
package app.usecase;

public interface ReminderContract {
}
