package dk.selvelix.featureConsumption

import dk.selvelix.waitForText
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import app.consumption.breakdown.ChangeUnitAction
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.FirstDatePickerDismissed
import com.squareup.moshi.Moshi
import consumption.ConsumptionCategoryInfo
import consumption.ConsumptionInfo
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.showInActivity
import dk.selvelix.featureConsumption.data.dto.BreakdownDetailsDto
import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.featureConsumption.domain.entity.details.Category
import dk.selvelix.featureConsumption.ui.breakdown.BreakdownFragment
import dk.selvelix.featureConsumption.ui.breakdown.ConsumptionBreakdownBottomSheetFragment
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.domain.consumption.CategoryInfo
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import of.ConsumptionApi
import onboarding.OnboardingApi
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class BreakdownTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The server's first category, of the months and in the unit given (its own choice where null). */
    private fun heating(from: LocalDate? = null, to: LocalDate? = null, unit: String? = null) = runBlocking {
        GlobalContext.get().get<ConsumptionApi>()
            .getBreakdownDetails(from?.let { "${it}T00:00:00.000Z" }, to?.let { "${it}T00:00:00.000Z" }, unit)
            .breakdownComparison!!.categories.first()
    }

    private val destinations get() = GlobalContext.get().get<OnboardingApi>().pendingDestinations

    @Test
    fun theBreakdownComparesTheServersTwoMonthsByCategoryAndOpensTheInfoSheets() {
        host.signIn()
        showInActivity(BreakdownFragment())

        val heating = heating()
        compose.waitForText(heating.first.title)
        compose.onNodeWithText(heating.second!!.title).assertExists()
        compose.onNodeWithText("November").assertExists()
        compose.onNodeWithText("December").assertExists()

        compose.onNodeWithText("Opvarmning").performClick()
        assertEquals(ConsumptionCategoryInfo("Opvarmning", "Varmepumpe og elradiatorer"), destinations.last())
        compose.onNodeWithText("Sådan er fordelingen beregnet").performClick()
        assertEquals(ConsumptionInfo("Om fordelingen af dit forbrug"), destinations.last())
    }

    @Test
    fun whenTheServerFailsTheErrorShowsAndTryingAgainLoadsTheBreakdown() {
        showInActivity(BreakdownFragment())
        compose.waitForText("Fordelingen kunne ikke hentes")

        host.signIn()
        compose.onNodeWithText("Prøv igen").performClick()
        compose.waitForText("Opvarmning")
    }

    @Test
    fun aMonthChosenStaysWhenTheUnitSwitchesToKroner() {
        host.signIn()
        val fragment = BreakdownFragment()
        showInActivity(fragment)
        compose.waitForText("Opvarmning")
        val viewModel = fragment.viewModel
        val december = LocalDate.of(2026, 12, 1)

        viewModel.handelUserEvents(FirstDatePickerDismissed(december))
        val decemberHeating = heating(december, december).first.title
        compose.waitUntil(10_000) { compose.onAllNodesWithText(decemberHeating).fetchSemanticsNodes().size == 2 }

        viewModel.handelUserEvents(ChangeUnitAction.`$INSTANCE`)
        val inKroner = heating(december, december, "price").first.title
        compose.waitUntil(10_000) { compose.onAllNodesWithText(inKroner).fetchSemanticsNodes().size == 2 }
        val data = (viewModel.state.value as ContentState).screenData
        assertEquals(listOf(december, december, MeasurementUnit.PRICE), listOf(data.firstDate, data.secondDate, data.unit))
    }

    @Test
    fun aUnitTheAppDoesNotKnowReadsAsKwhWithTheMonthsTotalsKept() {
        val json = """{"unit":"mwh","breakdownComparison":{
            "firstComparableDate":{"date":"2026-11-01T00:00:00+01:00","value":"612,0 kWh"},
            "secondComparableDate":{"date":"2026-12-01T00:00:00+01:00","value":"218,9 kWh"},"categories":[]},
            "breakdownHighlights":[],"availableFrom":"2026-11-01T00:00:00+01:00","availableTo":"2026-12-01T00:00:00+01:00"}"""

        val details = Moshi.Builder().build().adapter(BreakdownDetailsDto::class.java).fromJson(json)!!.toDomain()

        assertEquals(MeasurementUnit.KWH, details.unit)
        assertEquals("218,9 kWh", details.breakdownComparison.secondComparableDate.value)
    }

    @Test
    fun theSeeAllSheetListsTheCategoriesAndOnlyThoseWithInfoOfferIt() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        ConsumptionBreakdownBottomSheetFragment().apply {
            arguments = bundleOf(
                "consumption_breakdown" to Breakdown(
                    "Fordeling af dit forbrug",
                    "Opvarmning",
                    listOf(
                        Category("Opvarmning", "98,5 kWh", 45, CategoryInfo("Varmepumpe og elradiatorer")),
                        Category("Øvrigt", "76,6 kWh", 35, null),
                    ),
                ),
            )
        }.showNow(activity.supportFragmentManager, "breakdown")

        compose.onNodeWithText("Fordeling af dit forbrug").assertExists()
        compose.onNodeWithText("98,5 kWh").assertExists()
        compose.onNodeWithText("76,6 kWh").assertExists()
        compose.onAllNodesWithContentDescription("InfoButton").assertCountEquals(1)

        compose.onNodeWithContentDescription("InfoButton").performClick()
        assertEquals(ConsumptionCategoryInfo("Opvarmning", "Varmepumpe og elradiatorer"), destinations.last())
    }
}
