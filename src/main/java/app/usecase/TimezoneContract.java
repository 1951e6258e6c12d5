/*
 * Marker interface implemented by TimezoneManager; it declares no methods.
 */
package app.usecase;

public interface TimezoneContract {
}
