package dk.selvelix.featureSettings

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureSettings.di.settingsModule
import dk.selvelix.featureSettings.ui.aboutTheApp.AboutTheAppFragment
import dk.selvelix.featureSettings.ui.anonymous.aboutApp.AnonymousAboutAppFragment
import externalLink.ExternalLink
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class AboutTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val navigation get() = GlobalContext.get().get<OnboardingApi>()

    private fun show(fragment: Fragment) {
        loadKoinModules(settingsModule)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Kundeservice").fetchSemanticsNodes().isNotEmpty() }
    }

    @Test
    fun theSettingsAboutScreenShowsItsItemsAndOpensTheCustomerServicePage() {
        show(AboutTheAppFragment())

        compose.onNodeWithText("Privatlivspolitik").assertExists()
        compose.onNodeWithText("Version").assertExists()
        compose.onNodeWithText("Kundeservice").performClick()
        compose.waitForIdle()
        assertEquals(
            listOf(ExternalLink("https://www.provider.example/kundeservice/el")),
            navigation.pendingDestinations,
        )
    }

    @Test
    fun theLoggedOutAboutScreenShowsItsItemsAndOpensThePrivacyPolicy() {
        show(AnonymousAboutAppFragment())

        compose.onNodeWithText("Om appen").assertExists()
        compose.onNodeWithText("Version").assertExists()
        compose.onNodeWithText("Privatlivspolitik").performClick()
        compose.waitForIdle()
        assertEquals(
            listOf(ExternalLink("https://www.provider.example/privatlivspolitik")),
            navigation.pendingDestinations,
        )
    }
}
