/*
 * One shared instance represents a rejected login; with no fields, every Rejected compares equal,
 * hashes to a fixed constant and prints as "Rejected".
 */
package auth.result;

public final class Rejected extends LoginResult {
    public static final Rejected INSTANCE = new Rejected();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Rejected)) {
            return false;
        }
        Rejected rejected = (Rejected) other;
        return true;
    }

    @Override
    public final int hashCode() {
        return 2053963985;
    }

    @Override
    public final String toString() {
        return "Rejected";
    }
}
