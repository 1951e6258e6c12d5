/*
 * Declares an empty interface; implementing it adds no methods.
 */
package app.measurement.internal;

public interface Marker {}
