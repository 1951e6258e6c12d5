/*
 * Declares the notification contract interface, with an empty body.
 */
package app.core.contract.notification;

public interface Contract {
}
