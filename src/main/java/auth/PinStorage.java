package auth;

import android.content.Context;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.consumption.contract.PreferencesStore;

import keys.MasterKeyAliases;

/**
 * PIN code storage using EncryptedSharedPreferences.
 *
 * Implements [PreferencesStore] interface.
 */
public final class PinStorage implements PreferencesStore {

    public final EncryptedSharedPreferences encryptedPrefs;

    public PinStorage(Context context) {
        String masterKeyAlias = MasterKeyAliases.getOrCreate(MasterKeyAliases.DEFAULT_SPEC);

        this.encryptedPrefs = EncryptedSharedPreferences.create(
                "pincode_storage",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }
}
