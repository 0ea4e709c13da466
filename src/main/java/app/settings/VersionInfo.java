/*
 * Immutable value wrapping a version name string; equality, hash and string form come from that
 * string alone.
 */
package app.settings;

import kotlin.jvm.internal.Intrinsics;

public final class VersionInfo {
    public final String versionName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.versionName, ((VersionInfo) obj).versionName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The constructor does not check versionName, so a null name makes this throw
        // NullPointerException, while equals still compares nulls through Intrinsics.areEqual.
        return this.versionName.hashCode();
    }

    public final String toString() {
        return "VersionInfo(versionName=" + this.versionName + ")";
    }

    public VersionInfo(String str) {
        this.versionName = str;
    }
}
