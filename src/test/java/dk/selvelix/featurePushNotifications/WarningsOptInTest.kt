package dk.selvelix.featurePushNotifications

import android.os.Looper
import app.welvato.WelvaToViewModel
import backend.TestUser
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featurePushNotifications.di.pushNotificationsModule
import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState
import dk.selvelix.sharedEntities.settings.NotificationSetting
import dk.selvelix.featurePushNotifications.ui.welvaTo.saveSettings
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WarningsOptInTest {

    @get:Rule
    val host = AppHostRule()

    private val koin get() = GlobalContext.get()

    @Before
    fun loadModule() = loadKoinModules(pushNotificationsModule)


    private fun awaitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theOptInTurnsOnTheWarningsOffered() {
        host.signIn()
        val viewModel = koin.get<WelvaToViewModel>()
        awaitUntil { viewModel.pageStates.value.pageState == PageState.CONTENT }
        assertEquals(
            listOf("Elnettet er presset", "Høj elpris"),
            (viewModel.pageStates.value.toggleStates as List<NotificationSetting.Group>).flatMap { it.items }.map { it.name }
        )

        viewModel.saveSettings()

        awaitUntil { viewModel.pageStates.value.pageState == PageState.DISMISS }
        assertEquals(setOf("grid_pressure", "price_peak"), host.backend.enabledWarnings(TestUser.CUSTOMER_NUMBER))
    }

    @Test
    fun withoutASignedInUserThePageShowsTheError() {
        val viewModel = koin.get<WelvaToViewModel>()
        awaitUntil { viewModel.pageStates.value.pageState == PageState.ERROR }
    }
}
