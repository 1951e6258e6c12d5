/*
 * Declares the fakes contract interface; implementers need no methods.
 */
package app.core.contract.fakes;

public interface Contract {
}
