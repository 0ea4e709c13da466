package app.settings;

import a2.j_2;

import nk.c_2;

public final class VersionInfo {
    public final String versionName;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VersionInfo)) {
            return false;
        }
        if (!c_2.e(this.versionName, ((VersionInfo) obj).versionName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.versionName.hashCode();
    }

    public final String toString() {
        return j_2.p(new StringBuilder("VersionInfo(versionName="), this.versionName, ")");
    }

    public VersionInfo(String str) {
        this.versionName = str;
    }
}
