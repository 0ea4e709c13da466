/*
 * Stateless action for the case of no action. Any None equals any other, hashCode is a fixed
 * constant, and INSTANCE is the shared copy.
 */
package actions;


public final class None extends Action {

    public static final None INSTANCE = new None();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof None)) return false;
        None none = (None) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -1648101903;
    }

    @Override
    public String toString() {
        return "None";
    }
}
