/*
 * Declares the migration contract interface; it has no members.
 */
package app.core.contract.migration;

public interface Contract {
}
