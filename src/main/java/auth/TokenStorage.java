/*
 * Persists the access and id tokens in an encrypted preferences file. The access token is also
 * mirrored in a MutableStateFlow so observers see saves and clears. The access token is committed
 * to disk before the flow changes.
 */
package auth;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.consumption.contract.ConsumptionViewCallback;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

import kotlinx.coroutines.flow.StateFlowKt;

import androidx.security.crypto.MasterKeys;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Access token storage using EncryptedSharedPreferences (AES-256).
 *
 * Implements [ConsumptionViewCallback] interface.
 */
public final class TokenStorage implements ConsumptionViewCallback {

    public final EncryptedSharedPreferences encryptedPrefs;
    public final MutableStateFlow accessTokenFlow;

    public TokenStorage(Context context) throws GeneralSecurityException, IOException {
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        this.encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                "token_storage",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );

        // Seeding the flow from disk lets observers see a token saved in an earlier run. The value
        // is null when nothing is stored.
        String initialToken = this.encryptedPrefs.getString("access_token", null);
        this.accessTokenFlow = StateFlowKt.MutableStateFlow(initialToken);
    }

    @Override
    public final void saveToken(AuthToken authToken) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        String accessToken = authToken.getAccessToken();
        editor.putString("access_token", accessToken).commit();
        // Observers receive the new access token only after it has been committed.
        accessTokenFlow.setValue(accessToken);

        // The id token goes in a separate commit after the flow update, so the two keys are not
        // written together.
        encryptedPrefs.edit().putString("id_token", authToken.getIdToken()).commit();
    }

    @Override
    public final String getAccessToken() {
        // Reads the stored value rather than the flow, and returns null when no token is stored.
        return encryptedPrefs.getString("access_token", null);
    }

    @Override
    public final void clearAccessToken() {
        encryptedPrefs.edit().remove("access_token").remove("id_token").commit();
        // Both keys are removed in one commit before observers see null.
        accessTokenFlow.setValue(null);
    }
}
