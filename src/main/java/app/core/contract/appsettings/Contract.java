/*
 * Declares the app settings contract interface; it has no members to implement.
 */
package app.core.contract.appsettings;

public interface Contract {
}
