/*
 * Stateless action with one shared instance, compared by identity.
 */
package app.solteVik;

public final class BareAction extends SolteVikAction {
    public static final BareAction instance;

    static {
        instance = new BareAction();
    }
}
