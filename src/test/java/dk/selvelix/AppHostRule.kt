package dk.selvelix

import backend.BackendServer
import org.junit.rules.ExternalResource
import org.koin.core.context.stopKoin

/**
 * The host's set-up for a test of the app: the back end's stand-in on this machine with the
 * settings that point the app at it, and Koin stopped after the test, as Robolectric makes a new
 * Application for each. [HostApplication] installs the device's keystore.
 */
class AppHostRule : ExternalResource() {
    lateinit var backend: BackendServer

    override fun before() {
        backend = BackendServer().start()
        System.setProperty("selvelix.api.url", backend.url)
        System.setProperty("selvelix.endSession.url", backend.url + "endsession")
    }

    override fun after() {
        stopKoin()
        backend.stop()
    }
}
