/*
 * Declares an empty interface that places no requirements on the classes implementing it.
 */
package app.contracts;

public interface Contract {
}
