/*
 * Stateless abstract base type that every action variant here extends.
 */
package actions;

public abstract class Action {
    public Action() {
    }
}
