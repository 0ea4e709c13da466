package dk.selvelix

import android.app.Activity
import android.os.Looper
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import dk.selvelix.featureKillSwitch.ui.KillSwitchActivity
import dk.selvelix.ui.MainActivity
import java.time.Duration
import killmessage.ConfirmKillMessage
import killmessage.KillMessageAction
import killmessage.ShowKillMessage
import killswitch.KillSwitchRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class KillSwitchTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The user leaves the app from [screen] and comes back to it: the process lifecycle tells the kill switch, which polls the service again. */
    private fun toTheBackgroundAndBack(screen: ActivityController<out Activity>) {
        screen.pause().stop()
        // ProcessLifecycleOwner waits 700 ms before it tells that the app has stopped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        screen.restart().resume()
    }

    private fun <T> await(what: () -> T?): T {
        repeat(200) {
            compose.waitForIdle()
            what()?.let { return it }
            Thread.sleep(25)
        }
        throw AssertionError("Timed out")
    }

    private fun awaitState(check: (KillMessageAction) -> Boolean) =
        await { KillSwitchRepository.killSwitch.value.takeIf(check) }

    @Test
    fun theKillSwitchShowsTheServersMessageForThisVersionAndCloseWhenItIsWithdrawn() {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The service fails the first poll (its entry can't be read: an error answer) ...
        val entry = host.backend.killMessages[0]
        host.backend.killMessages[0] = entry + ("belowVersion" to "")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        repeat(40) { compose.waitForIdle(); Thread.sleep(25) }
        // ... and the next start of the app polls it again
        host.backend.killMessages[0] = entry + ("belowVersion" to "1.0.1")
        toTheBackgroundAndBack(main)

        awaitState { it is ShowKillMessage }
        val started: Intent = await { app.nextStartedActivity }
        assertEquals(KillSwitchActivity::class.java.name, started.component!!.className)
        main.pause()
        val screen = Robolectric.buildActivity(KillSwitchActivity::class.java, started).setup()
        main.stop()
        compose.onNodeWithText("Opdater appen").assertExists()
        compose.onNodeWithText("Hent opdatering").assertExists()

        host.backend.killMessages[0] = host.backend.killMessages[0] + ("belowVersion" to "1.0.0")
        toTheBackgroundAndBack(screen)
        awaitState { it == ConfirmKillMessage.INSTANCE }
        await { screen.get().isFinishing.takeIf { it } }
        assertTrue(app.nextStartedActivity == null)
    }
}
