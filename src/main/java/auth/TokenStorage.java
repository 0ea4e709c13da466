package auth;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.consumption.contract.ConsumptionViewCallback;

import dk.selvelix.coreAuth.domain.entity.AuthToken;

import events.EventBus;

import keys.MasterKeyAliases;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Access token storage using EncryptedSharedPreferences (AES-256).
 *
 * Implements [ConsumptionViewCallback] interface.
 */
public final class TokenStorage implements ConsumptionViewCallback {

    public final EncryptedSharedPreferences encryptedPrefs;
    public final MutableStateFlow accessTokenFlow;

    public TokenStorage(Context context) {
        String masterKeyAlias = MasterKeyAliases.getOrCreate(MasterKeyAliases.DEFAULT_SPEC);

        this.encryptedPrefs = EncryptedSharedPreferences.create(
                "token_storage",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );

        String initialToken = this.encryptedPrefs.getString("access_token", null);
        this.accessTokenFlow = EventBus.create(initialToken);
    }

    public final void saveToken(AuthToken authToken) {
        SharedPreferences.Editor editor = encryptedPrefs.edit();
        String accessToken = authToken.accessToken;
        editor.putString("access_token", accessToken).commit();
        accessTokenFlow.setValue(accessToken);

        encryptedPrefs.edit().putString("id_token", authToken.idToken).commit();
    }

}
