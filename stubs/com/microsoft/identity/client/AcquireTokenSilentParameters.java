// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import java.util.List;

/** The stand-in answers from its signed-in accounts, so only the account is kept. */
public class AcquireTokenSilentParameters {
    final IAccount account;

    private AcquireTokenSilentParameters(IAccount account) {
        this.account = account;
    }

    public static class Builder {
        private IAccount account;

        public Builder forAccount(IAccount account) {
            this.account = account;
            return this;
        }

        public Builder fromAuthority(String authority) {
            return this;
        }

        public Builder withScopes(List<String> scopes) {
            return this;
        }

        public AcquireTokenSilentParameters build() {
            return new AcquireTokenSilentParameters(account);
        }
    }
}
