package dk.selvelix

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.selvelix.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class MainActivityTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun awaitText(text: String) =
        compose.waitUntil(10_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun theAppStartsOnThePublicMainPageWhoseStatusMessageOpensInFull() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup()

        awaitText("Overblik")
        awaitText("Appen kan være utilgængelig mellem kl. 01 og 03.")
        compose.onNodeWithText("Appen kan være utilgængelig mellem kl. 01 og 03.").performClick()
        awaitText("Planlagt vedligeholdelse")

        activity.close()
    }
}
