/*
 * Declares the supervise contract interface; it declares no methods.
 */
package app.core.contract.supervise;

public interface Contract {
}
