package dk.selvelix.sharedUi

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import dk.selvelix.sharedUi.dialog.DefaultAlertDialog
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.keypad.PinPad
import dk.selvelix.sharedUi.keypad.PinState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class InputsTest {

    // Every Compose root that opens (the activity's and each dialog window's), to find and tap nodes in.
    private val roots = mutableListOf<ViewRootForTest>()

    @Before
    fun watchRoots() {
        ViewRootForTest.onViewCreatedCallback = { roots += it }
    }

    @After
    fun stopWatching() {
        ViewRootForTest.onViewCreatedCallback = null
    }

    @Test
    fun keypadHandsBackEachDigitAndTheActionKeysOnlyWhenEnabled() {
        val keys = mutableListOf<KeyPadOutput>()
        show { PinPad(enabled = true, pinState = PinState.Default, onKeyClick = { keys += it }) }

        listOf("1", "5", "9", "0", "Slet", "OK").forEach(::tap)
        assertEquals(
            listOf(
                KeyPadOutput.Text("1"), KeyPadOutput.Text("5"), KeyPadOutput.Text("9"), KeyPadOutput.Text("0"),
                KeyPadOutput.Delete, KeyPadOutput.OkAction,
            ),
            keys,
        )

        keys.clear()
        show { PinPad(enabled = false, pinState = PinState.Default, onKeyClick = { keys += it }) }
        listOf("Slet", "OK", "2").forEach(::tap)
        assertEquals(listOf(KeyPadOutput.Text("2")), keys)
    }

    @Test
    fun alertDialogConfirmsWithItsButtonAndDismissesWithCancel() {
        val calls = mutableListOf<String>()
        show {
            DefaultAlertDialog(
                show = true,
                title = "Luk",
                message = "Vil du lukke?",
                confirmButtonText = "Forlad",
                onConfirm = { calls += "confirm" },
                onDismiss = { calls += "dismiss" },
            )
        }
        tap("Forlad")
        tap("Annuller")
        assertEquals(listOf("confirm", "dismiss"), calls)
    }

    @Test
    fun hiddenAlertDialogShowsNothing() {
        show {
            DefaultAlertDialog(show = false, title = "Luk", message = "Vil du lukke?", confirmButtonText = "Forlad", onConfirm = {}, onDismiss = {})
        }
        assertTrue(nodes().none { it.second.label() == "Forlad" })
    }

    private fun show(content: @Composable () -> Unit) {
        roots.clear()
        Robolectric.buildActivity(ComponentActivity::class.java).setup().get().setContent(content = content)
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun nodes() = roots.flatMap { root -> root.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true).map { root to it } }

    private fun SemanticsNode.label(): String? =
        config.getOrNull(SemanticsProperties.Text)?.joinToString { it.text }
            ?: config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString()

    // A real touch (down and up) at the centre of the node that shows [label].
    private fun tap(label: String) {
        val (root, node) = nodes().first { it.second.label() == label }
        val centre = node.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(time, time, action, centre.x, centre.y, 0)
            root.view.dispatchTouchEvent(event)
            event.recycle()
        }
        idle()
    }
}
