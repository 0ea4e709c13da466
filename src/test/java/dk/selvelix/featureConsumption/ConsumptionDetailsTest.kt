package dk.selvelix.featureConsumption

import dk.selvelix.waitForText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.showInActivity
import dk.selvelix.featureConsumption.ui.co2Details.CO2DetailsFragment
import androidx.fragment.app.FragmentActivity
import app.format.Data
import kotlinx.coroutines.runBlocking
import of.ConsumptionApi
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
class ConsumptionDetailsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    /** The green energy share of the server's last record of the period, the one the screen opens on. */
    private fun lastShare(period: String, public: Boolean = false) = runBlocking {
        val api = GlobalContext.get().get<ConsumptionApi>()
        val details = if (public) api.getPublicCO2Details(period, null, null) else api.getCO2Details(period, null, null)
        details.co2Records.last().greenEnergyBreakdown!!.totalPercentage
    }

    @Test
    fun theCO2DetailsShowTheServersGreenEnergySharesOfTheLastHourAndOfTheLastDayForTheWeek() {
        host.signIn()
        showInActivity(CO2DetailsFragment())

        compose.waitForText("${lastShare("day")}% grøn energi")
        compose.onNodeWithText("Vind").assertExists()

        compose.onNodeWithText("Uge").performClick()
        compose.waitForText("${lastShare("week")}% grøn energi")
    }

    @Test
    fun comingBackToTheCO2DetailsKeepsTheLatestDayOnTheFirstPage() {
        host.signIn()
        val fragment = CO2DetailsFragment()
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        activity.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val latestDay = runBlocking { GlobalContext.get().get<ConsumptionApi>().getCO2Details("day", null, null).displayPeriod }
        fun firstPage() = ((fragment.viewModel.content.value as Data).value.pageStates[0] as? Data)?.value

        compose.waitUntil(5_000) { firstPage() != null }
        val shown = firstPage()
        activity.pause().resume()
        compose.waitUntil(5_000) { firstPage().let { it != null && it !== shown } }
        assertEquals(latestDay, firstPage()!!.displayPeriod)
    }

    @Test
    fun withoutASignedInUserTheCO2DetailsShowThePublicShares() {
        showInActivity(CO2DetailsFragment())

        compose.waitForText("${lastShare("day", public = true)}% grøn energi")
    }
}
