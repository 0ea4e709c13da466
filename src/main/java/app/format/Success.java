package app.format;

import org.jetbrains.annotations.NotNull;

// Represents a successful result with a value
public final class Success {
    public final Object value;
    
    /**
     * Every instance carries the same value, since the constructor takes no argument.
     */
    public Success() {
        this.value = fo.h_2.a;
    }
    
    @NotNull
    public String toString() {
        return "Success(" + value + ")";
    }
    
    // Companion instance
    public static final m8.CompanionObject DEFAULT_INSTANCE = new m8.CompanionObject(27, 0);
}
