package dk.selvelix.featureConsumption

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.featureConsumption.ui.electricityDetails.ElectricityDetailsFragment
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.texts
import dk.selvelix.waitForText
import kotlinx.coroutines.runBlocking
import of.ConsumptionApi
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class ElectricityDetailsTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private fun show(period: Period, unit: MeasurementUnit) {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ElectricityDetailsFragment().apply { arguments = bundleOf("period-key" to period, "unit-key" to unit) })
            .commitNow()
    }

    /** The server's latest period of [period] in [unit]. */
    private fun latest(period: String, unit: String) = runBlocking {
        GlobalContext.get().get<ConsumptionApi>().getTelviLor(period, unit, null, null).details
    }

    @Test
    fun theDetailsShowTheServersPeriodAndFollowTheChosenPeriodAndUnit() {
        host.signIn()
        show(Period.MONTH, MeasurementUnit.KWH)

        val month = latest("month", "kwh")
        compose.waitForText(month.total)
        println(compose.texts())
        compose.onNodeWithText(month.displayPeriod).assertExists()

        compose.onNodeWithText("Uge").performClick()
        compose.waitForText(latest("week", "kwh").total)

        compose.onNodeWithText("Pris").performClick()
        compose.waitForText(latest("week", "price").total)
        println(compose.texts())
    }
}
