package dk.selvelix.featureSettings

import android.hardware.biometrics.BiometricManager
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.assertIsOff
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.logIn
import dk.selvelix.storedBiometricChoice
import dk.selvelix.tap
import dk.selvelix.tapAfterPause
import dk.selvelix.ui.MainActivity
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt

/** The security settings' switch to log in with biometrics (a class of its own: the choice's DataStore keeps the first test's files). */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class SecuritySettingsBiometricsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun openSecurity() {
        compose.tap("Profil")
        compose.tapAfterPause("Indstillinger")
        compose.tapAfterPause("Sikkerhed")
        compose.await("Log ind med biometri")
    }

    private fun switch() = compose.onNode(isToggleable())

    @Test
    fun theSwitchShowsTheStoredChoiceAndIsDisabledOnADeviceWithoutBiometrics() {
        host.signInAtHome()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        compose.logIn("1")
        openSecurity()
        switch().assertIsNotEnabled()

        activity.onBackPressedDispatcher.onBackPressed()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        compose.tapAfterPause("Sikkerhed")
        compose.await("Log ind med biometri")
        switch().assertIsEnabled().assertIsOff().performClick()
        assertTrue(awaitUntil { compose.waitForIdle(); ShadowBiometricPrompt.getCurrentPrompt() != null })
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        assertTrue(awaitUntil { compose.waitForIdle(); storedBiometricChoice() == true })
        compose.waitForIdle()
        switch().assertIsOn()

        ShadowBiometricPrompt.reset()
        switch().performClick()
        assertTrue(awaitUntil { compose.waitForIdle(); storedBiometricChoice() == false })
        compose.waitForIdle()
        switch().assertIsOff()
        assertNull(ShadowBiometricPrompt.getCurrentPrompt())
    }
}
