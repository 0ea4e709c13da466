package dk.selvelix.sharedUi

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import dk.selvelix.coreUi.theme.SelvelixAppTheme
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.button.PrimaryButton
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BarsAndButtonsTest {

    private lateinit var root: ViewRootForTest

    private fun show(content: @Composable () -> Unit) {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { SelvelixAppTheme(content) }
        settle()
        root = findRoot(activity.window.decorView)!!
    }

    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))

    private fun findRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { findRoot(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode = root.semanticsOwner.rootSemanticsNode): List<SemanticsNode> =
        listOf(node) + node.children.flatMap { nodes(it) }

    private fun node(label: String): SemanticsNode? = nodes().firstOrNull { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } ||
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(label)
    }

    /** Taps the middle of the node showing [label], as a finger would. */
    private fun tap(label: String) {
        val center = node(label)!!.boundsInRoot.center
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            root.view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, center.x, center.y, 0))
            settle()
        }
    }

    @Test
    fun thePrimaryButtonCallsItsOnClickWhenEnabledAndNotWhenDisabled() {
        val clicks = mutableListOf<String>()
        show {
            Column {
                PrimaryButton("Fortsæt", onClick = { clicks += "enabled" })
                PrimaryButton("Gem", onClick = { clicks += "disabled" }, enabled = false)
            }
        }
        tap("Fortsæt")
        tap("Gem")
        assertEquals(listOf("enabled"), clicks)
    }

    @Test
    fun theToolbarShowsItsTitleAndItsNavigationIconCallsBack() {
        var backClicks = 0
        show {
            Toolbar(title = "Indstillinger", navigationIcon = { ToolbarNavigationIcon(onClick = { backClicks++ }) })
        }
        assertNotNull(node("Indstillinger"))
        tap("Tilbage")
        assertEquals(1, backClicks)
    }
}
