package dk.selvelix

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.selvelix.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The app from its start: the Application and MainActivity, against the back end's stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MainActivityTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theAppStartsOnThePublicMainPageWhoseStatusMessageOpensInFull() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        compose.await("Overblik")
        compose.tap("Appen kan være utilgængelig mellem kl. 01 og 03.")
        compose.await("Planlagt vedligeholdelse")
    }

    @Test
    fun aLogInWithMitIdAndANewPinForAFinishedHomeProfileLandsOnTheLoggedInMainPage() {
        Robolectric.buildActivity(MainActivity::class.java).setup()

        compose.logInWithMitIdAndChoosePin()
        compose.tap("Strandvejen 3, 3000 Helsingør")

        compose.await("Dit forbrug")
        compose.tap("Profil")
        compose.await("Strandvejen 3, 3000 Helsingør")
    }
}
