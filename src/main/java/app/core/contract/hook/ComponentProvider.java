/*
 * Declares the hook ComponentProvider interface, which declares no methods.
 */
package app.core.contract.hook;

public interface ComponentProvider {
}
