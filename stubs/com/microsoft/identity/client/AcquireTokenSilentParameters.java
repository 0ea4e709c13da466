// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import java.util.List;

public class AcquireTokenSilentParameters {
    final IAccount account;
    final String authority;
    final List<String> scopes;

    private AcquireTokenSilentParameters(Builder b) {
        account = b.account;
        authority = b.authority;
        scopes = b.scopes;
    }

    public static class Builder {
        private IAccount account;
        private String authority;
        private List<String> scopes;

        public Builder forAccount(IAccount account) {
            this.account = account;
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

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(this);
        }
    }
}
