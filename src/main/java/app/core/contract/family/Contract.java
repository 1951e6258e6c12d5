/*
 * Declares the family contract interface, which has no members.
 */
package app.core.contract.family;

public interface Contract {
}
