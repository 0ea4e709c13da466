package dk.selvelix

import android.hardware.biometrics.BiometricManager
import androidx.startup.InitializationProvider
import keystore.AndroidKeyStoreStandIn
import org.robolectric.Robolectric
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager

/**
 * The app as this host starts it: the device's keystore is there before the app starts, and the
 * device has no biometric hardware unless a test gives it some. The manifest's `InitializationProvider`
 * is created before the app starts, as on a device (Robolectric creates no provider on its own),
 * and initialises the startup components the manifest declares: `ProcessLifecycleOwner` then tells the kill switch and
 * the analytics session when the app comes to the foreground.
 */
class HostApplication : SelvelixApplication() {
    override fun onCreate() {
        AndroidKeyStoreStandIn.install()
        Shadow.extract<ShadowBiometricManager>(getSystemService(BiometricManager::class.java)).setCanAuthenticate(false)
        Robolectric.setupContentProvider(InitializationProvider::class.java, "$packageName.androidx-startup")
        super.onCreate()
    }
}
