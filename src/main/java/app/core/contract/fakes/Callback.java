/*
 * Declares the fakes Callback interface, which has no members.
 */
package app.core.contract.fakes;

public interface Callback {
}
