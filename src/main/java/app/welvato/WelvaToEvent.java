/*
 * Declares an empty abstract base class, which Default extends.
 */
package app.welvato;

public abstract class WelvaToEvent {
}
