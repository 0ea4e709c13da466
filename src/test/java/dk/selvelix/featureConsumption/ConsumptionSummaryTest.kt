package dk.selvelix.featureConsumption

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureConsumption.di.consumptionModule
import dk.selvelix.featureConsumption.ui.breakdown.CategoryInfoBottomSheetFragment
import dk.selvelix.featureConsumption.ui.co2Details.CO2InfoBottomSheetFragment
import dk.selvelix.featureConsumption.ui.consumptionSummary.ConsumptionSummaryFragment
import dk.selvelix.featureConsumption.ui.publicConsumption.PublicConsumptionFragment
import androidx.core.os.bundleOf
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class)
class ConsumptionSummaryTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()


    private fun showSummary() {
        loadKoinModules(consumptionModule)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ConsumptionSummaryFragment())
            .commitNow()
    }

    @Test
    fun theSummaryShowsThisMonthsConsumptionFromTheServer() {
        host.signIn()
        showSummary()

        compose.waitForText("218,9 kWh")
        compose.onNodeWithText("Elforbrug december 2026").assertExists()
    }

    @Test
    fun withoutASignedInUserTheSummaryShowsTheError() {
        showSummary()

        compose.waitForText("Dit forbrug kunne ikke hentes")
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun withoutALogInTheTabOffersItAboveTheServersPromotions() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, PublicConsumptionFragment())
            .commitNow()

        compose.waitForText("Bliv kunde hos os")
        compose.onNodeWithText("Har du elbil?").assertExists()
        compose.onNodeWithText("Se dit forbrug").assertExists()
    }

    @Test
    fun theInfoSheetsShowTheCategoryAndTheZoneTheyAreOpenedFor() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        CategoryInfoBottomSheetFragment().apply {
            arguments = bundleOf(
                "ARG_CATEGORY_INFO_TITLE" to "Opvarmning",
                "ARG_CATEGORY_INFO_DESCRIPTION" to "Varmepumpe og elradiatorer",
            )
        }.showNow(activity.supportFragmentManager, "category")
        compose.onNodeWithText("Opvarmning").assertExists()
        compose.onNodeWithText("Varmepumpe og elradiatorer").assertExists()

        CO2InfoBottomSheetFragment().apply { arguments = bundleOf("argument_zone" to "dk2") }
            .showNow(activity.supportFragmentManager, "co2")
        compose.onNodeWithText("Farverne viser CO₂-udledningen fra strømmen i dit område, DK2 (Østdanmark).").assertExists()
    }
}
