package dk.selvelix.featureSettings

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.di.settingsModule
import dk.selvelix.featureSettings.ui.anonymous.profile.AnonymousProfileFragment
import dk.selvelix.featureSettings.ui.profile.ProfileFragment
import kotlinx.coroutines.runBlocking
import login.destination.FlowEntryDestination
import nl.ToastManager
import onboarding.OnboardingApi
import onboarding3.OnboardingScreens
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ProfileTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val navigation get() = GlobalContext.get().get<OnboardingApi>()

    private fun show(fragment: Fragment) {
        // The toasts come from the main activity's module, which the start loads.
        loadKoinModules(listOf(settingsModule, module { single { ToastManager() } }))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    }

    @Test
    fun theAnonymousProfileShowsItsItemsAndLeadsToTheirScreens() {
        show(AnonymousProfileFragment())

        compose.waitForText("Prisområde")
        compose.onNodeWithText("Vores produkter").assertExists()
        compose.onNodeWithText("Om appen").assertExists()
        compose.onNodeWithText("Prisområde").performClick()
        compose.onNodeWithText("Log ind med MitID").performClick()
        compose.waitForIdle()
        assertEquals(
            listOf(OnboardingScreens.zoneSelectionDestination, FlowEntryDestination.Login),
            navigation.pendingDestinations,
        )
    }

    @Test
    fun theProfileShowsTheUsersLocationAndItsHomeProfileProgress() {
        host.signIn()
        runBlocking {
            // As the log-in's verification does: the settings from the server, the first location chosen.
            val settings = GlobalContext.get().get<SettingsRepository>()
            settings.fetchSettings()
            settings.updateSetting("571313100000012345")
        }
        show(ProfileFragment())

        compose.waitForText("Elmevej 12, 8000 Aarhus C")
        compose.onNodeWithText("40%").assertExists()
        compose.onNodeWithText("Elmevej 12, 8000 Aarhus C").performClick()
        compose.waitForIdle()
        assertEquals(listOf(OnboardingScreens.locationChangeDestination), navigation.pendingDestinations)
    }
}
