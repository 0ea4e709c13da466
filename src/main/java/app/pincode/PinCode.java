/*
 * Holds an entered PIN as a list of digits. Equality and hashing come from the list, so two codes
 * with the same digits in the same order are equal.
 */
package app.pincode;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PinCode {

    public final List code;

    public PinCode(List code) {
        // Null is refused here, so equals and hashCode can use the list without null checks.
        Intrinsics.checkNotNullParameter(code, "code");
        this.code = code;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PinCode)) {
            return false;
        }
        PinCode pinCode = (PinCode) other;
        return Intrinsics.areEqual(this.code, pinCode.code);
    }

    @Override
    public int hashCode() {
        return this.code.hashCode();
    }

    public String toString() {
        return "PinCode(code=" + this.code + ")";
    }
}
