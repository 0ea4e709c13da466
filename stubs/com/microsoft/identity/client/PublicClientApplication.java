// Stand-in for MSAL (not served here) with only the members the app calls.
package com.microsoft.identity.client;

import android.content.Context;
import com.microsoft.identity.client.exception.MsalException;
import com.microsoft.identity.common.java.authorities.Authority;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import org.json.JSONArray;
import org.json.JSONObject;

/** In-memory application: signs in the local test user at once, no network. */
public class PublicClientApplication implements IMultipleAccountPublicClientApplication {
    /** Shared by every instance, as MSAL's token cache is. */
    private static final List<IAccount> ACCOUNTS = new CopyOnWriteArrayList<>();

    private final PublicClientApplicationConfiguration configuration;

    private PublicClientApplication(PublicClientApplicationConfiguration configuration) {
        this.configuration = configuration;
    }

    public static void createMultipleAccountPublicClientApplication(
            Context context,
            int configResId,
            IPublicClientApplication.IMultipleAccountApplicationCreatedListener listener) {
        PublicClientApplication app;
        try (InputStream in = context.getResources().openRawResource(configResId)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            for (int n; (n = in.read(buf)) != -1; ) {
                out.write(buf, 0, n);
            }
            JSONObject json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
            JSONArray array = json.getJSONArray("authorities");
            List<Authority> authorities = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                authorities.add(new Authority(new URL(array.getJSONObject(i).getString("authority_url"))));
            }
            if (authorities.isEmpty()) {
                throw new IllegalArgumentException("no authorities configured");
            }
            app = new PublicClientApplication(
                    new PublicClientApplicationConfiguration(json.getString("client_id"), authorities));
        } catch (Exception e) {
            listener.onError(new MsalException("invalid_configuration", String.valueOf(e.getMessage())));
            return;
        }
        listener.onCreated(app);
    }

    @Override
    public PublicClientApplicationConfiguration getConfiguration() {
        return configuration;
    }

    @Override
    public List<IAccount> getAccounts() {
        return new ArrayList<>(ACCOUNTS);
    }

    @Override
    public IAuthenticationResult acquireTokenSilent(AcquireTokenSilentParameters parameters)
            throws MsalException, InterruptedException {
        if (parameters.account == null || !ACCOUNTS.contains(parameters.account)) {
            throw new MsalException("no_account_found", "The account is not signed in.");
        }
        return result(parameters.account);
    }

    @Override
    public boolean removeAccount(IAccount account) {
        return ACCOUNTS.remove(account);
    }

    @Override
    public void acquireToken(AcquireTokenParameters parameters) {
        IAccount account = TEST_ACCOUNT;
        if (!ACCOUNTS.contains(account)) {
            ACCOUNTS.add(account);
        }
        if (parameters.callback != null) {
            parameters.callback.onSuccess(result(account));
        }
    }

    private static final IAccount TEST_ACCOUNT = () -> backend.TestUser.TOKEN;

    private static IAuthenticationResult result(final IAccount account) {
        return new IAuthenticationResult() {
            @Override
            public String getAccessToken() {
                return backend.TestUser.TOKEN;
            }

            @Override
            public IAccount getAccount() {
                return account;
            }
        };
    }
}
