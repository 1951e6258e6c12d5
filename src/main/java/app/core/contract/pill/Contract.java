/*
 * Declares the pill contract interface, which declares no methods.
 */
package app.core.contract.pill;

public interface Contract {
}
