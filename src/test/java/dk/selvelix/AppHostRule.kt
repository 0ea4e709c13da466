package dk.selvelix

import android.app.Activity
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.PreferencesStore
import auth.result.Success
import backend.BackendServer
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric

/**
 * The host's set-up for a test of the app: the back end's stand-in on this machine with the
 * settings that point the app at it, and Koin stopped after the test, as Robolectric makes a new
 * Application for each. [HostApplication] installs the device's keystore.
 */
class AppHostRule : ExternalResource() {
    lateinit var backend: BackendServer

    override fun before() {
        backend = BackendServer(port).start()
        port = java.net.URI(backend.url).port
        System.setProperty("selvelix.api.url", backend.url)
        System.setProperty("selvelix.endSession.url", backend.url + "endsession")
        System.setProperty("selvelix.killSwitch.url", backend.url)
        System.setProperty("selvelix.whatsNew.url", backend.url)
    }

    /** Signs in the local test user through MSAL, and keeps the token as the PIN set-up does. */
    fun signIn() = runBlocking {
        val koin = GlobalContext.get()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val result = koin.get<AuthComponent>().startLoginFlow(activity, useSilentLogin = false) as Success
        koin.get<ConsumptionViewCallback>().saveToken(result.authToken)
    }

    /** Signs in as [signIn] does, with the sample household's first address chosen and the PIN 1111 set, as a user who set up the app. */
    fun signInAtHome() {
        signIn()
        runBlocking { GlobalContext.get().get<SettingsRepository>().updateSetting("571313100000012345") }
        GlobalContext.get().get<PreferencesStore>().setPinCode("1, 1, 1, 1")
    }

    override fun after() {
        stopKoin()
        backend.stop()
    }

    companion object {
        /** One port for all tests: the kill switch, a process-wide singleton, keeps the first URL it is given. */
        private var port = 0
    }
}
