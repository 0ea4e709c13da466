/*
 * Stateless action with one shared INSTANCE and a fixed hash, equal to any other OkResult by type
 * alone.
 */
package actions;


public final class OkResult extends Action {

    public static final OkResult INSTANCE = new OkResult();

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof OkResult)) return false;
        OkResult okResult = (OkResult) other;
        return true;
    }

    @Override
    public int hashCode() {
        return -667636011;
    }

    @Override
    public String toString() {
        // Same string as OkAction, so tell the two apart by type, not by toString.
        return "Ok";
    }
}
