/*
 * Declares an empty interface with no members, so implementing it adds nothing.
 */
package app.contracts;

public interface Marker {
}
