/*
 * Holds a set of library versions; a static volatile field can hold a shared instance.
 */
package app.version.info;

import java.util.HashSet;
import java.util.Set;

public final class LibraryVersionRegistry {
    public static volatile LibraryVersionRegistry instance;
    public final Set versions;

    // Every variant starts with an empty set
    public LibraryVersionRegistry(int variant) {
        this(new HashSet());
    }

    /**
     * Stores the given set itself, so later changes to that set show through.
     */
    public LibraryVersionRegistry(HashSet versions) {
        this.versions = versions;
    }

}
