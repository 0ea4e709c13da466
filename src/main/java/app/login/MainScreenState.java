/*
 * Stateless main-screen destination: any two instances are equal and hash to one constant, so a
 * new instance still matches MAIN under equals.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

public final class MainScreenState extends LoginScreenState {
    // Singleton instance
    public static final MainScreenState MAIN = new MainScreenState();

    public boolean equals(Object other) {
        return this == other || other instanceof MainScreenState;
    }
    
    public int hashCode() {
        return -145742399;
    }
    
    @NotNull
    public String toString() {
        return "MainScreen";
    }
}
