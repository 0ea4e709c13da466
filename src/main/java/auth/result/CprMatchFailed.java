/*
 * A single shared instance stands for a failed CPR match at login; any two CprMatchFailed objects
 * compare equal, the hash is a fixed constant, and the text is "CPRMatchFailed".
 */
package auth.result;

public final class CprMatchFailed extends LoginResult {
    public static final CprMatchFailed INSTANCE = new CprMatchFailed();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CprMatchFailed)) {
            return false;
        }
        CprMatchFailed cprMatchFailed = (CprMatchFailed) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return -2113145456;
    }

    @Override
    public final String toString() {
        return "CPRMatchFailed";
    }
}
