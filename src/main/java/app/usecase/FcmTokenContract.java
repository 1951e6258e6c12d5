/*
 * Declares the FCM token contract interface, which has no members.
 */
package app.usecase;

public interface FcmTokenContract {
}
