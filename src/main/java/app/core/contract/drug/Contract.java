/*
 * Declares the drug contract interface, which declares no methods.
 */
package app.core.contract.drug;

public interface Contract {
}
