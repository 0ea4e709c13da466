// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import android.app.Activity;
import java.util.List;

public class AcquireTokenParameters {
    final Activity activity;
    final AuthenticationCallback callback;
    final Prompt prompt;
    final String authority;
    final List<String> scopes;

    private AcquireTokenParameters(Builder b) {
        activity = b.activity;
        callback = b.callback;
        prompt = b.prompt;
        authority = b.authority;
        scopes = b.scopes;
    }

    public static class Builder {
        private Activity activity;
        private AuthenticationCallback callback;
        private Prompt prompt;
        private String authority;
        private List<String> scopes;

        public Builder startAuthorizationFromActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder withCallback(AuthenticationCallback callback) {
            this.callback = callback;
            return this;
        }

        public Builder withPrompt(Prompt prompt) {
            this.prompt = prompt;
            return this;
        }

        public Builder fromAuthority(String authority) {
            this.authority = authority;
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            this.scopes = scopes;
            return this;
        }

        public AcquireTokenParameters build() {
            return new AcquireTokenParameters(this);
        }
    }
}
