package dk.selvelix.featureSettings

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.await
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureSettings.ui.viewingConfiguration.order.OverviewOrderFragment
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import dk.selvelix.showInActivity
import app.result.FeatureFlagProvider
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewFragment
import dk.selvelix.waitForText
import androidx.compose.ui.test.hasText
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class OverviewOrderTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val profile get() = GlobalContext.get().get<ProfileStorage>()

    @Test
    fun aCardDraggedBelowTheNextComesAfterItOnTheOverview() {
        host.signIn()
        runBlocking { (GlobalContext.get().get<FeatureFlagProvider>() as SettingsRepository).updateSetting("571313100000012345") }
        showInActivity(OverviewOrderFragment())
        compose.await("Dagens elpris")

        // A long press, then down past the middle of the next card
        compose.onNodeWithText("Dagens elpris").performTouchInput {
            down(center)
            advanceEventTime(1_000)
            repeat(7) { moveBy(Offset(0f, 10.dp.toPx())) }
            up()
        }
        compose.waitForIdle()
        compose.waitUntil(10_000) {
            profile.value.overviewModulesOrder.take(2) == listOf(RearrangeableOverviewModule.CHEAPEST_TIME, RearrangeableOverviewModule.CURRENT_PRICE)
        }

        showInActivity(OverviewFragment())
        compose.waitForText("Billigste tidspunkter")
        compose.waitUntil { compose.onAllNodes(hasText("Elpris kl.", substring = true)).fetchSemanticsNodes().isNotEmpty() }
        val cheapest = compose.onAllNodesWithText("Billigste tidspunkter")[0].fetchSemanticsNode().boundsInRoot.top
        val price = compose.onAllNodes(hasText("Elpris kl.", substring = true))[0].fetchSemanticsNode().boundsInRoot.top
        assertTrue(cheapest < price)
    }
}
