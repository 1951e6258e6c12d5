/*
 * Combines MessageBase with Cloneable and declares no methods of its own.
 */
package app.measurement.internal;

public interface MutableMessage extends MessageBase, Cloneable {

}
