// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.common.java.authorities;

import java.net.URL;

public class Authority {
    private final URL authorityURL;

    public Authority(URL authorityURL) {
        this.authorityURL = authorityURL;
    }

    public URL getAuthorityURL() {
        return authorityURL;
    }
}
