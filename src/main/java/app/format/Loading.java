/*
 * Payload-free loading state: every Loading equals every other and all share one constant hash
 * code, so a freshly built instance still matches LOADING.
 */
package app.format;

import org.jetbrains.annotations.NotNull;

// Represents a loading state
public final class Loading extends UiState {
    // Singleton instance
    public static final Loading LOADING = new Loading();
    
    public boolean equals(Object other) {
        return this == other || other instanceof Loading;
    }
    
    public int hashCode() {
        return 522965873;
    }
    
    @NotNull
    public String toString() {
        return "Loading";
    }
}
