/*
 * Stateless AuthResult for a cancelled authentication. Every CancelledResult equals any other and
 * shares one fixed hash, so it matches INSTANCE by value.
 */
package auth;

public final class CancelledResult extends AuthResult {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CancelledResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1887589294;
    }

    @Override
    public String toString() {
        return "Cancelled";
    }

    public static final CancelledResult INSTANCE = new CancelledResult();
}
