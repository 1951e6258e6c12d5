/*
 * Marker interface implemented by SessionHolder; it declares no methods.
 */
package app.usecase;

public interface SessionContract {
}
