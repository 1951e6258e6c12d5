/*
 * Declares the family search contract interface, with an empty body.
 */
package app.core.contract.familysearch;

public interface Contract {
}
