/*
 * Renders a set of library versions as one string at construction and keeps that string alongside
 * a registry.
 */
package app.version.info;

import java.util.Iterator;
import java.util.Set;

public final class LibraryVersionFormatter {

    public final String versionString;
    public final LibraryVersionRegistry registry;

    public LibraryVersionFormatter(Set<LibraryVersion> versions,
            LibraryVersionRegistry libraryVersionRegistry) {
        versionString = format(versions);
        this.registry = libraryVersionRegistry;
    }

    /**
     * Joins entries as name/version, separated by single spaces, in the set's iteration order. For
     * example, a/1 and b/2 give "a/1 b/2", and an empty set yields no text.
     */
    public static String format(Set<LibraryVersion> versions) {
        StringBuilder sb = new StringBuilder();
        Iterator<LibraryVersion> iterator = versions.iterator();
        while (iterator.hasNext()) {
            LibraryVersion libraryVersion = iterator.next();
            sb.append(libraryVersion.libraryName);
            sb.append('/');
            sb.append(libraryVersion.version);
            if (iterator.hasNext()) {
                sb.append(' ');
            }
        }
        return sb.toString();
    }

}
