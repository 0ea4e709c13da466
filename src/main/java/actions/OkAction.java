/*
 * Stateless action with a shared INSTANCE that equals any other OkAction by type alone.
 */
package actions;

public final class OkAction extends Action {

    public static final OkAction INSTANCE = new OkAction();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkAction)) return false;
        OkAction okAction = (OkAction) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -435224674;
    }

    @Override
    public String toString() {
        // Prints the same text as OkResult, so logs cannot tell the two apart, though equals does.
        return "Ok";
    }
}
