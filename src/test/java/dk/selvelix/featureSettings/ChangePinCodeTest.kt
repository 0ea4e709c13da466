package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.logIn
import dk.selvelix.await
import dk.selvelix.tap
import dk.selvelix.tapAfterPause
import dk.selvelix.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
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

    @Test
    fun theNewPinIsConfirmedOnTheMainPageAndTakenByTheNextLogIn() {
        host.signInAtHome()
        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.logIn("1")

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
        compose.logIn("2")
    }
}
