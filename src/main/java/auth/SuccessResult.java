/*
 * Stateless AuthResult for a successful authentication. Every SuccessResult equals INSTANCE, which
 * PinCodeFlowCollector uses to pick its success paths.
 */
package auth;

public final class SuccessResult extends AuthResult {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SuccessResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -1918791868;
    }

    @Override
    public String toString() {
        return "Success";
    }

    public static final SuccessResult INSTANCE = new SuccessResult();
}
