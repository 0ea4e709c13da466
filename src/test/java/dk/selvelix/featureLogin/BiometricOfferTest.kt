package dk.selvelix.featureLogin

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import app.consumption.contract.PreferencesStore
import auth.PinStorage
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.logInWithMitIdAndChoosePin
import dk.selvelix.storedBiometricChoice
import dk.selvelix.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The PIN set-up's offer to log in with biometrics, on a device that has them (a class of its own: the choice's DataStore keeps the first test's files). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class BiometricOfferTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theNewPinOffersBiometricsWhoseSuccessTurnsThemOnBeforeTheVerification() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)

        compose.logInWithMitIdAndChoosePin()
        // Robolectric shows no platform prompt: the test answers it through the prompt's own callback
        assertTrue(awaitUntil { compose.waitForIdle(); ShadowBiometricPrompt.getCurrentPrompt() != null })
        assertEquals("Bekræft med biometri", ShadowBiometricPrompt.getCurrentPrompt()!!.title)
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()

        compose.await("Strandvejen 3, 3000 Helsingør")
        assertEquals(true, storedBiometricChoice())
        assertEquals("1, 1, 1, 1", (GlobalContext.get().get<PreferencesStore>() as PinStorage).encryptedPrefs.getString("pin_code", null))
    }
}
