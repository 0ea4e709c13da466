/*
 * Login flow destination that carries an auth token. Two instances are equal when their tokens are
 * equal under Objects.equals. The hash code is the token's own, so hashCode throws
 * NullPointerException if the token is null.
 */
package login.destination;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

import java.util.Objects;

public final class PinCodeScreen extends LoginFlowDestination {
    public final AuthToken authToken;

    public PinCodeScreen(AuthToken authToken) {
        this.authToken = authToken;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PinCodeScreen)) {
            return false;
        }
        return Objects.equals(this.authToken, ((PinCodeScreen) obj).authToken);
    }

    public int hashCode() {
        return this.authToken.hashCode();
    }

    public String toString() {
        return "PinCodeScreen(authToken=" + this.authToken + ")";
    }
}
