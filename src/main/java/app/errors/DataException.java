/*
 * Checked exception with no message or cause; told apart by type.
 */
package app.errors;

public final class DataException extends Exception {
}
