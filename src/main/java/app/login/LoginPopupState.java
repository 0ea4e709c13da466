/*
 * Stateless dialog destination shared through POPUP. Every instance equals every other and returns
 * a fixed hash code, so comparisons never depend on which object is used.
 */
package app.login;

import org.jetbrains.annotations.NotNull;

public final class LoginPopupState extends LoginDialogState {
    public static final LoginPopupState POPUP = new LoginPopupState();
    
    @Override
    public boolean equals(Object other) {
        return this == other || other instanceof LoginPopupState;
    }
    
    @Override
    public int hashCode() {
        return 217113860;
    }
    
    @NotNull
    @Override
    public String toString() {
        return "LoginPopup";
    }
}
