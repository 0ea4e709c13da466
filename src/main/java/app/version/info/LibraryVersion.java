/*
 * Value pairing a library name with its version, both required to be non-null, with equality over
 * both fields.
 */
package app.version.info;

import text.HashHelper;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        // Each null argument fails with a NullPointerException that names that field.
        if (libraryName == null) {
            throw new NullPointerException("Null libraryName");
        }
        this.libraryName = libraryName;
        if (version == null) {
            throw new NullPointerException("Null version");
        }
        this.version = version;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof LibraryVersion)) {
            return false;
        }
        LibraryVersion version = (LibraryVersion) obj;
        // Both fields are compared with String.equals, so equal text means equal versions.
        return this.libraryName.equals(version.libraryName) && this.version.equals(version.version);
    }

    public final int hashCode() {
        // Mixes the name hash with 1000003 by XOR and then multiplication, and XORs the version
        // hash into the result.
        return ((libraryName.hashCode() ^ 1000003) * 1000003) ^ version.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("LibraryVersion{libraryName=");
        sb.append(libraryName);
        sb.append(", version=");
        return HashHelper.appendAndFinish(sb, version, "}");
    }
}
