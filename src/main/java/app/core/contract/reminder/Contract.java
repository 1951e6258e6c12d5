/*
 * Declares the reminder contract interface; it has no members.
 */
package app.core.contract.reminder;

public interface Contract {
}
