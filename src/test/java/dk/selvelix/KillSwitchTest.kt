package dk.selvelix

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import dk.brarono.shapeplus.killswitch.KillSwitch
import dk.selvelix.featureKillSwitch.ui.KillSwitchActivity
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
import org.robolectric.annotation.Config
import android.content.Intent

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class KillSwitchTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The app going to the background and coming back, as the process lifecycle tells the kill switch: it polls the service again. */
    private fun comeBackToTheForeground() {
        val process = LifecycleRegistry.createUnsafe(ProcessLifecycleOwner.get())
        process.currentState = Lifecycle.State.STARTED
        process.addObserver(KillSwitch.instance)
        process.currentState = Lifecycle.State.CREATED
        process.currentState = Lifecycle.State.STARTED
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
        host.backend.killMessages[0] = host.backend.killMessages[0] + ("belowVersion" to "1.0.1")
        comeBackToTheForeground()

        awaitState { it is ShowKillMessage }
        val started: Intent = await { app.nextStartedActivity }
        assertEquals(KillSwitchActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(KillSwitchActivity::class.java, started).setup()
        compose.onNodeWithText("Opdater appen").assertExists()
        compose.onNodeWithText("Hent opdatering").assertExists()

        host.backend.killMessages[0] = host.backend.killMessages[0] + ("belowVersion" to "1.0.0")
        comeBackToTheForeground()
        awaitState { it == ConfirmKillMessage.INSTANCE }
        await { screen.get().isFinishing.takeIf { it } }
        assertTrue(app.nextStartedActivity == null)
    }
}
