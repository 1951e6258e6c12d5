/*
 * Declares the supervisee reminder contract interface, with an empty body.
 */
package app.core.contract.superviseereminder;

public interface Contract {
}
