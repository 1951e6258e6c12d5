/*
 * Declares the remote settings contract interface, with an empty body.
 */
package app.core.contract.remotesettings;

public interface Contract {
}
