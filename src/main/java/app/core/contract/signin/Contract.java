/*
 * Declares the sign-in contract interface, which has no members.
 */
package app.core.contract.signin;

public interface Contract {
}
