/*
 * Result2 variant carrying a Settings value; two instances are equal when their settings are
 * equal, and hashCode uses the settings' hash, so settings must be non-null since the constructor
 * does not check it.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;
import app.settings.Settings;

public final class Success extends Result2 {

    public final Settings settings;

    public Success(Settings settings) {
        this.settings = settings;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Success)) {
            return false;
        }
        Success success = (Success) obj;
        if (!Intrinsics.areEqual(this.settings, success.settings)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.settings.hashCode();
    }

    public final String toString() {
        return "Success(settings=" + this.settings + ")";
    }
}
