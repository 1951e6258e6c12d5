/*
 * Declares the review contract interface, which declares no methods.
 */
package app.core.contract.review;

public interface Contract {
}
