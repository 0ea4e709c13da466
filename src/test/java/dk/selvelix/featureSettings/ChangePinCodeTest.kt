package dk.selvelix.featureSettings

import android.os.Looper
import app.consumption.contract.PreferencesStore
import app.result.FeatureFlagProvider
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.tap
import dk.selvelix.tapAfterPause
import dk.selvelix.ui.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Changing the PIN from the security settings, as the logged-in user does it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ChangePinCodeTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @After
    fun forgetLocation() = runBlocking {
        // The profile's store outlives the test: the chosen location goes, as before the test
        GlobalContext.get().get<ProfileStorage>().updateValue(null)
    }

    private fun logIn(pin: String) {
        compose.await("Indtast din pinkode")
        repeat(4) { compose.tap(pin) }
        compose.await("Dit forbrug")
    }

    @Test
    fun theNewPinIsConfirmedOnTheMainPageAndTakenByTheNextLogIn() {
        host.signIn()
        runBlocking { (GlobalContext.get().get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345") }
        GlobalContext.get().get<PreferencesStore>().setPinCode("1, 1, 1, 1")
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        logIn("1")

        compose.tap("Profil")
        compose.tapAfterPause("Indstillinger")
        compose.tapAfterPause("Sikkerhed")
        compose.tapAfterPause("Skift pinkode")
        compose.await("Indtast din nuværende pinkode")
        repeat(4) { compose.tap("1") }
        compose.await("Vælg en ny pinkode")
        repeat(4) { compose.tap("2") }
        compose.await("Gentag pinkode")
        repeat(4) { compose.tap("2") }
        compose.await("Din pinkode er ændret")

        app.pause().stop().destroy()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        logIn("2")
    }
}
