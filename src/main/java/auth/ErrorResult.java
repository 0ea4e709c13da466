/*
 * Stateless AuthResult for a failed authentication. PinCodeFlowCollector compares results with
 * INSTANCE through equals, which any ErrorResult satisfies.
 */
package auth;

public final class ErrorResult extends AuthResult {
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorResult)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return -2142372471;
    }

    @Override
    public String toString() {
        return "Error";
    }

    public static final ErrorResult INSTANCE = new ErrorResult();
}
