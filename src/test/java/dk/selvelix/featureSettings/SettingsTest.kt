package dk.selvelix.featureSettings

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.fragment.app.FragmentActivity
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureSettings.di.settingsModule
import dk.selvelix.featureSettings.ui.products.ProductsFragment
import dk.selvelix.featureSettings.ui.security.SecuritySettingsFragment
import app.result.Success
import app.settings.Settings
import org.junit.Assert.assertTrue
import dk.selvelix.featureSettings.ui.settingsRootScreen.SettingsFragment
import dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange.LocationChangeBottomSheetFragment
import externalLink.ExternalLink
import kotlinx.coroutines.runBlocking
import nl.ToastManager
import nl.ToastSender
import onboarding.OnboardingApi
import org.koin.dsl.module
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
class SettingsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val koin get() = GlobalContext.get()

    private fun activity(): FragmentActivity {
        // The toasts come from the main activity's module, which the start loads.
        loadKoinModules(listOf(settingsModule, module { single<ToastSender> { ToastManager() } }))
        return Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    }

    /** Signs in and chooses the first location, as the log-in's verification does. */
    private fun signInAtFirstLocation() {
        host.signIn()
        runBlocking {
            val settings = koin.get<SettingsRepository>()
            settings.fetchSettings()
            settings.updateSetting("571313100000012345")
        }
    }

    @Test
    fun loggingOutClearsTheSession() {
        host.signIn()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, SettingsFragment()).commitNow()

        compose.onNodeWithText("Log ud").performClick()

        compose.waitUntil(10_000) { !koin.get<ConsumptionUiAction>().hasAuthorizedUser() }
    }

    @Test
    fun choosingAnotherLocationStoresIt() {
        signInAtFirstLocation()
        LocationChangeBottomSheetFragment().showNow(activity().supportFragmentManager, "location")

        compose.waitForText("Strandvejen 3, 3000 Helsingør")
        compose.onNodeWithText("Strandvejen 3, 3000 Helsingør").performClick()

        compose.waitUntil(10_000) { koin.get<ProfileStorage>().value.locationId == "571313100000067890" }
    }

    @Test
    fun theProductsFromTheServerOpenTheirPages() {
        host.signIn()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, ProductsFragment()).commitNow()

        compose.waitForText("Se elaftaler")
        compose.onNodeWithText("El").assertExists()
        compose.onNodeWithText("Se elaftaler").performScrollTo().performClick()
        compose.waitForIdle()
        assertEquals(listOf(ExternalLink("https://www.provider.example/el")), koin.get<OnboardingApi>().pendingDestinations)
    }

    @Test
    fun deletingTheProfileDeletesTheUserAtTheServerAndEndsTheSession() {
        host.signIn()
        activity().supportFragmentManager.beginTransaction().add(android.R.id.content, SecuritySettingsFragment()).commitNow()

        compose.onNodeWithText("Slet profil").performClick()
        compose.onNodeWithText("Slet").performClick()

        compose.waitUntil(10_000) { !koin.get<ConsumptionUiAction>().hasAuthorizedUser() }
        host.signIn()
        val settings = runBlocking { koin.get<SettingsRepository>().getSettingsFromBackend() }
        assertTrue((settings as Success).settings.locations.isEmpty())
    }
}
