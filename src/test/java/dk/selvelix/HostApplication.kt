package dk.selvelix

import android.hardware.biometrics.BiometricManager
import keystore.AndroidKeyStoreStandIn
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app as this host starts it: the device's keystore is there before the app starts, and the
 * device has no biometric hardware unless a test gives it some.
 */
class HostApplication : SelvelixApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        Shadow.extract<ShadowBiometricManager>(getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        super.onCreate()
    }
}
