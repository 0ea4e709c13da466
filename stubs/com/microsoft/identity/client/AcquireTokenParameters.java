// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import android.app.Activity;
import java.util.List;

/** The stand-in signs the test user in at once, so only the callback is kept. */
public class AcquireTokenParameters {
    final AuthenticationCallback callback;

    private AcquireTokenParameters(AuthenticationCallback callback) {
        this.callback = callback;
    }

    public static class Builder {
        private AuthenticationCallback callback;

        public Builder startAuthorizationFromActivity(Activity activity) {
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withPrompt(Prompt prompt) {
            return this;
        }

        public Builder fromAuthority(String authority) {
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(callback);
        }
    }
}
