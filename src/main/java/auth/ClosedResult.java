/*
 * Stateless AuthResult for a closed authentication. equals accepts any ClosedResult and hashCode
 * is constant, so every instance matches INSTANCE.
 */
package auth;

public final class ClosedResult extends AuthResult {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClosedResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2051922421;
    }

    @Override
    public String toString() {
        return "Closed";
    }

    public static final ClosedResult INSTANCE = new ClosedResult();
}
