// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import com.microsoft.identity.client.exception.MsalException;
import java.util.List;

public interface IMultipleAccountPublicClientApplication extends IPublicClientApplication {
    List<IAccount> getAccounts();

    IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters)
            throws MsalException, InterruptedException;

    boolean removeAccount(IAccount account);

    void acquireToken(AcquireTokenParameters parameters);
}
