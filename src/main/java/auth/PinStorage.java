/*
 * Keeps one PIN string in an encrypted preferences file. setPinCode overwrites the single
 * "pin_code" entry and clearPins deletes it. PinCodeFlowCollector reads that entry straight from
 * encryptedPrefs, so the key name is shared with it.
 */
package auth;

import android.content.Context;

import java.io.IOException;
import java.security.GeneralSecurityException;

import androidx.security.crypto.EncryptedSharedPreferences;

import app.consumption.contract.PreferencesStore;

import androidx.security.crypto.MasterKeys;

/**
 * PIN code storage using EncryptedSharedPreferences.
 *
 * Implements [PreferencesStore] interface.
 */
public final class PinStorage implements PreferencesStore {

    public final EncryptedSharedPreferences encryptedPrefs;

    public PinStorage(Context context) throws GeneralSecurityException, IOException {
        // Gets or creates the AES-256-GCM master key in the Android keystore. Setup failures
        // surface as the constructor's checked exceptions.
        String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

        // Key names are encrypted deterministically, so the same name always finds its entry,
        // while values use GCM.
        this.encryptedPrefs = (EncryptedSharedPreferences) EncryptedSharedPreferences.create(
                "pincode_storage",
                masterKeyAlias,
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
        );
    }

    @Override
    public final void setPinCode(String pinCode) {
        // commit writes synchronously before returning, and its boolean result is ignored.
        encryptedPrefs.edit().putString("pin_code", pinCode).commit();
    }

    @Override
    public final void clearPins() {
        // Only the PIN entry is removed; other entries in the file stay.
        encryptedPrefs.edit().remove("pin_code").commit();
    }
}
