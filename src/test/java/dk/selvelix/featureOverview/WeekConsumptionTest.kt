package dk.selvelix.featureOverview

import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.logIn
import dk.selvelix.await
import dk.selvelix.ui.MainActivity
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The logged-in overview's card of the week's consumption, from the server's week. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class WeekConsumptionTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theWeeksCardShowsTheServersWeekAndItsInfoOpensTheWeeklySheet() {
        host.signInAtHome()
        Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.logIn()
        compose.onNode(SemanticsMatcher.keyIsDefined(SemanticsProperties.CollectionInfo)).performScrollToNode(hasText("Ugens forbrug"))
        compose.await("Uge 50")
        compose.onNode(hasContentDescription("InfoButton") and hasAnySibling(hasText("Ugens forbrug"))).performClick()
        compose.await("Farven viser, hvordan dagens forbrug ligger i forhold til det forventede for en bolig som din.")
    }
}
