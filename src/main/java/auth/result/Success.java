/*
 * A login outcome carrying an AuthToken, with equality, hashing and text output all going through
 * that token.
 */
package auth.result;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

import kotlin.jvm.internal.Intrinsics;

public final class Success extends LoginResult {
    public final AuthToken authToken;

    /**
     * The token is not checked here, but hashCode calls authToken.hashCode() directly, so a null
     * token must not be passed if the result will be hashed.
     */
    public Success(AuthToken authToken) {
        this.authToken = authToken;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Success)) {
            return false;
        }
        Success success = (Success) other;
        if (!Intrinsics.areEqual(this.authToken, success.authToken)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.authToken.hashCode();
    }

    @Override
    public final String toString() {
        return "Success(authToken=" + this.authToken + ")";
    }
}
