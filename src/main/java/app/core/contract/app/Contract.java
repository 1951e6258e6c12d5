/*
 * Declares the app contract interface, which has no members.
 */
package app.core.contract.app;

public interface Contract {
}
