/*
 * Declares an empty interface; it has no methods for implementers to supply.
 */
package app.network2;

public interface ConnectivityService {

}
