package dk.selvelix.featureWidgets

import android.content.Context
import android.graphics.Rect
import androidx.core.content.ContextCompat
import androidx.glance.appwidget.state.getAppWidgetState
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.R
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import dk.selvelix.featureWidgets.domain.ConsumptionWorker
import dk.selvelix.featureWidgets.domain.CurrentConsumptionWorker
import dk.selvelix.featureWidgets.domain.CurrentElectricityPriceWorker
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import dk.selvelix.featureWidgets.domain.GreenEnergyWorker
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionState
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionStateDefinition
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidget
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidgetReceiver
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionState
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionStateDefinition
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionWidget
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionWidgetReceiver
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceWidgetReceiver
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidgetReceiver
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyState
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyStateDefinition
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidget
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidgetReceiver
import dk.selvelix.sharedEntities.Period
import kotlin.math.roundToInt
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** Each widget placed, its worker run against the server, and what the launcher then shows of it, on a screen of density 2. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class WidgetContentTest {

    @get:Rule
    val host = AppHostRule()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    private fun shows(vararg texts: String) = { drawn: List<String>, images: List<*> -> images.isNotEmpty() && texts.all { text -> drawn.any { text in it } } }

    @Test
    fun theConsumptionWidgetShowsItHasNoDataThenAsksForALogInThenShowsAFailedAnswerThenTheFetchedPeriodAndItsGraph() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, ConsumptionWidgetReceiver::class.java, ConsumptionWidget::class.java)
        drawnWidget(context, glanceId) { drawn, _ -> context.getString(R.string.widget_consumption_no_data_title) in drawn }
        ConsumptionWorker(context, workerParameters()).doWork()
        drawnWidget(context, glanceId) { drawn, _ -> "Log ind i appen for at se dit forbrug" in drawn }

        host.signIn()
        GlobalContext.get().get<SettingsRepository>().updateSetting("unknown")
        ConsumptionWorker(context, workerParameters()).doWork()
        drawnWidget(context, glanceId) { drawn, _ -> "Forbruget kunne ikke hentes" in drawn }

        GlobalContext.get().get<SettingsRepository>().updateSetting("571313100000012345")
        ConsumptionWorker(context, workerParameters()).doWork()
        val consumption = (getAppWidgetState(context, ConsumptionStateDefinition, glanceId) as ConsumptionState.Content).consumption
        drawnWidget(context, glanceId, shows(consumption.displayPeriod, consumption.total, consumption.totalPeriod))

        // For a month: its name, the days the total covers so far (the readings end on 10 December), a bar a day
        GlobalContext.get().get<WidgetComponent>().setPeriod(Period.MONTH, glanceId.toString())
        ConsumptionWorker(context, workerParameters()).doWork()
        drawnWidget(context, glanceId, shows("December 2026", "1.-10. december"))
        val month = (getAppWidgetState(context, ConsumptionStateDefinition, glanceId) as ConsumptionState.Content).consumption
        assertEquals((1..31).toList(), month.records.map { it.timestamp.dayOfMonth })
    }

    @Test
    fun theCurrentConsumptionWidgetShowsTheShareUsedInItsRing() = runBlocking<Unit> {
        startWidgets(context)
        host.signIn()
        GlobalContext.get().get<SettingsRepository>().updateSetting("571313100000012345")
        val glanceId = placeWidget(context, CurrentConsumptionWidgetReceiver::class.java, CurrentConsumptionWidget::class.java)

        CurrentConsumptionWorker(context, workerParameters()).doWork()

        val consumption = (getAppWidgetState(context, CurrentConsumptionStateDefinition, glanceId) as CurrentConsumptionState.Content).consumption
        drawnWidget(context, glanceId, shows("${consumption.consumptionPercentage.roundToInt()}%", consumption.consumptionTitle, consumption.estimatedConsumptionTitle))
    }

    @Test
    fun thePriceWidgetShowsTheCurrentPriceItsHourAndTheDaysGraph() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, ElectricityPriceWidgetReceiver::class.java, ElectricityPriceWidget::class.java)

        ElectricityPriceWorker(context, workerParameters()).doWork()

        val price = (getAppWidgetState(context, ElectricityPriceStateDefinition, glanceId) as ElectricityPriceState.Content).electricityPrice
        val hour = price.currentTimestamp.hour
        drawnWidget(context, glanceId, shows(price.currentPrice, price.unit, "kl. %02d-%02d".format(hour, hour + 1)))
    }

    @Test
    fun theCurrentPriceWidgetShowsTheCurrentPriceAndTheDaysBars() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, CurrentElectricityPriceWidgetReceiver::class.java, CurrentElectricityPriceWidget::class.java, 250, 250)

        CurrentElectricityPriceWorker(context, workerParameters()).doWork()

        val price = (getAppWidgetState(context, CurrentElectricityPriceStateDefinition, glanceId) as ElectricityPriceState.Content).electricityPrice
        drawnWidget(context, glanceId, shows(price.currentPrice, price.unit))
        // The bars with their axis labels are shown whole within the widget
        val bars = drawnPictureBounds(context, glanceId, 250, 250).single()
        assertTrue("$bars", bars.height() > 0 && Rect(0, 0, 500, 500).contains(bars))
    }

    @Test
    fun theGreenEnergyWidgetFillsItsShareOfTheHeightInGreen() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, GreenEnergyWidgetReceiver::class.java, GreenEnergyWidget::class.java, 250, 250)

        GreenEnergyWorker(context, workerParameters()).doWork()

        val share = (getAppWidgetState(context, GreenEnergyStateDefinition, glanceId) as GreenEnergyState.Content).greenEnergyPercentage
        val image = drawnWidget(context, glanceId) { _, images -> images.isNotEmpty() }.second.single()
        // Drawn at the widget's size (500 pixels a side), which its percentage and text are laid out for
        assertEquals(500 to 500, image.width to image.height)
        assertEquals(listOf(Rect(0, 0, 500, 500)), drawnPictureBounds(context, glanceId, 250, 250))
        val green = ContextCompat.getColor(context, R.color.brand_strong_green)
        val filled = (0 until image.height).count { y -> image.getPixel(image.width * 3 / 4, y) == green }
        assertEquals(image.height * share / 100f, filled.toFloat(), 2f)
    }
}
