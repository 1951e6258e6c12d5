/*
 * Declares the supervisee contract interface, which has no members.
 */
package app.core.contract.supervisee;

public interface Contract {
}
