package dk.selvelix

import android.graphics.Bitmap
import android.view.WindowManagerGlobal
import androidx.core.view.drawToBitmap
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import dk.selvelix.ui.MainActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The program's start on this host (README, "The program's start"): the app from its Application and
 * MainActivity under Robolectric, against the back end's stand-in on this machine. It goes through the
 * screens as a user would, prints the text each one shows and writes a PNG of each to `target/screens/`.
 * Run it with `mvn -B test -Dtest=Start`; it is not one of the tests.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w393dp-h851dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val screens = File("target/screens").apply { mkdirs() }
    private var count = 0

    @Test
    fun start() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
        show("start", "Overblik")
        tap("Elpris")
        show("price-introduction", "OK")
        tap("OK")
        show("price", "Laveste pris")
        tap("Forbrug")
        show("consumption", "Se dit forbrug")
        tap("Profil")
        show("profile", "Profil")
        tap("Overblik")
        show("overview", "Overblik")
    }

    private fun tap(text: String) = compose.onAllNodesWithText(text)[0].performClick()

    /** Waits for [text], then prints what each window shows and writes the top one's picture. */
    private fun show(name: String, text: String) {
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
        compose.waitForIdle()
        val roots = compose.onAllNodes(isRoot())
        val lines = roots.fetchSemanticsNodes().flatMap { root ->
            generateSequence(listOf(root)) { nodes -> nodes.flatMap { it.children }.ifEmpty { null } }.flatten()
                .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        }
        val file = File(screens, "%02d-%s.png".format(++count, name))
        println("== $file\n" + lines.joinToString("\n"))
        val top = WindowManagerGlobal.getInstance().windowViews.last()
        file.outputStream().use { top.drawToBitmap().compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
