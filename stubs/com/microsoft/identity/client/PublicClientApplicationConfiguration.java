// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import com.microsoft.identity.common.java.authorities.Authority;
import java.util.Collections;
import java.util.List;

public class PublicClientApplicationConfiguration {
    private final String clientId;
    private final List<Authority> authorities;

    public PublicClientApplicationConfiguration(String clientId, List<Authority> authorities) {
        this.clientId = clientId;
        this.authorities = Collections.unmodifiableList(authorities);
    }

    public String getClientId() {
        return clientId;
    }

    public List<Authority> getAuthorities() {
        return authorities;
    }

    /** The first authority in the configuration file. */
    public Authority getDefaultAuthority() {
        return authorities.get(0);
    }
}
