/*
 * Declares the content contract interface, with an empty body.
 */
package app.core.contract.content;

public interface Contract {
}
