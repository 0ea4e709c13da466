/*
 * Stateless action with one shared instance, compared by identity.
 */
package app.solteVik;

public final class PlainAction extends SolteVikAction {
    public static final PlainAction instance;

    static {
        instance = new PlainAction();
    }
}
