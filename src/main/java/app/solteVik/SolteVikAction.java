/*
 * Empty base type that the action classes in this package extend, so they can be passed around as
 * one type.
 */
package app.solteVik;

public abstract class SolteVikAction {
}
