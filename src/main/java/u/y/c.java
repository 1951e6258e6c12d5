/*
 * Declares c as an interface with no members.
 */
package u.y;

public interface c {}
