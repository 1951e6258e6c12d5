/*
 * Declares an empty interface; implementers gain no methods from it.
 */
package app.resources;

public interface StringProvider {

}
