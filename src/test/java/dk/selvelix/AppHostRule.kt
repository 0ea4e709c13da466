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
        backend = BackendServer(port).start()
        port = java.net.URI(backend.url).port
        System.setProperty("selvelix.api.url", backend.url)
        System.setProperty("selvelix.endSession.url", backend.url + "endsession")
        System.setProperty("selvelix.killSwitch.url", backend.url)
        System.setProperty("selvelix.whatsNew.url", backend.url)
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
