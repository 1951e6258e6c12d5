/*
 * Declares the search contract interface; implementers need no methods.
 */
package app.core.contract.search;

public interface Contract {
}
