/*
 * Screen destination that holds one login type, which the constructor accepts only as the Lock
 * variant. Equals and hashCode depend on that type alone, so two instances with equal types count
 * as the same destination. Its toString text has the same form as LoginVerificationState's.
 */
package app.login;

import dk.selvelix.featureLogin.ui.LoginType;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginLockedState extends LoginScreenState {
    // Login dialog with lock type
    public final LoginType loginType;
    
    public LoginLockedState(LoginType.Lock loginType) {
        super();
        Intrinsics.checkNotNullParameter(loginType, "loginType");
        this.loginType = loginType;
    }
    
    public boolean equals(Object other) {
        return this == other || 
               (other instanceof LoginLockedState && Intrinsics.areEqual(loginType, ((LoginLockedState) other).loginType));
    }
    
    public int hashCode() {
        return loginType.hashCode();
    }
    
    @NotNull
    public String toString() {
        return "Login(loginType=" + loginType + ")";
    }
}
