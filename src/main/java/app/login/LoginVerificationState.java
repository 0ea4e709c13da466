/*
 * Dialog destination that holds one login type, which the constructor accepts only as the
 * Verification variant. Equals and hashCode use that type alone. Its toString prints
 * "Login(loginType=...)", exactly like LoginLockedState, so in logs only the type value tells the
 * two apart.
 */
package app.login;

import dk.selvelix.featureLogin.ui.LoginType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginVerificationState extends LoginDialogState {
    // Login dialog verification state with login type
    public final LoginType loginType;
    
    public LoginVerificationState(LoginType.Verification loginType) {
        super();
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.loginType = loginType;
    }
    
    public boolean equals(Object other) {
        return this == other || 
               (other instanceof LoginVerificationState && Intrinsics.areEqual(loginType, ((LoginVerificationState) other).loginType));
    }
    
    public int hashCode() {
        return loginType.hashCode();
    }
    
    @NotNull
    public String toString() {
        return "Login(loginType=" + loginType + ")";
    }
}
