/*
 * Declares a final class with no members beyond the implicit constructor.
 */
package app.measurement.internal;

public final class Utils {

}
