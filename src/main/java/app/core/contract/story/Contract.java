/*
 * Declares the story contract interface, with an empty body.
 */
package app.core.contract.story;

public interface Contract {
}
