package dk.selvelix.featureWidgets

import android.app.Activity
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import androidx.glance.GlanceId
import androidx.glance.appwidget.GlanceAppWidgetManager
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import dk.selvelix.AppHostRule
import dk.selvelix.HostApplication
import dk.selvelix.logIn
import dk.selvelix.await
import dk.selvelix.awaitUntil
import dk.selvelix.choose
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import dk.selvelix.featureWidgets.domain.GreenEnergyWorker
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidget
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidgetConfigActivity
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidgetReceiver
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidgetConfigActivity
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.assertIsOn
import androidx.compose.ui.test.performClick
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidgetReceiver
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidget
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidgetReceiver
import dk.selvelix.tap
import dk.selvelix.texts
import dk.selvelix.tapAfterPause
import dk.selvelix.ui.MainActivity
import kotlinx.coroutines.runBlocking
import of.ConsumptionApi
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A placed widget configured in its activity, and tapped: the app opens on the widget's screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = HostApplication::class, qualifiers = "w400dp-h2000dp")
class WidgetTapTest {

    @get:Rule
    val host = AppHostRule()

    @get:Rule
    val compose = createEmptyComposeRule()

    private val context: Context get() = RuntimeEnvironment.getApplication()

    /** Opens the widget's configuration activity as the launcher does on placing it, makes the [choices], saves them and waits for the activity's answer. */
    private fun configure(glanceId: GlanceId, activity: Class<out Activity>, choices: () -> Unit) {
        val appWidgetId = GlanceAppWidgetManager(context).getAppWidgetId(glanceId)
        val configuration = Robolectric.buildActivity(activity, Intent().putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)).setup()
        choices()
        compose.tapAfterPause("Gem")
        // The choices are stored, then the page's next frame gives the activity its answer
        check(awaitUntil { compose.waitForIdle(); shadowOf(configuration.get()).resultCode == Activity.RESULT_OK }) { compose.texts() }
    }

    @Test
    fun thePriceWidgetTappedOpensThePriceDetails() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, ElectricityPriceWidgetReceiver::class.java, ElectricityPriceWidget::class.java)
        ElectricityPriceWorker(context, workerParameters()).doWork()
        drawnWidget(context, glanceId) { _, images -> images.isNotEmpty() }

        Robolectric.buildActivity(MainActivity::class.java, tapWidget(context, glanceId)).setup()
        compose.await("I dag")
    }

    @Test
    fun theGreenEnergyWidgetTappedOpensTheCO2Details() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, GreenEnergyWidgetReceiver::class.java, GreenEnergyWidget::class.java)
        GreenEnergyWorker(context, workerParameters()).doWork()
        drawnWidget(context, glanceId) { _, images -> images.isNotEmpty() }

        Robolectric.buildActivity(MainActivity::class.java, tapWidget(context, glanceId)).setup()
        val share = GlobalContext.get().get<ConsumptionApi>().getPublicCO2Details("day", null, null).co2Records.last().greenEnergyBreakdown!!.totalPercentage
        compose.await("$share% grøn energi")
    }

    @Test
    fun theConsumptionWidgetConfiguredForTheWeekShowsItAndTappedOpensTheWeeksDetails() = runBlocking<Unit> {
        startWidgets(context)
        host.signInAtHome()
        val glanceId = placeWidget(context, ConsumptionWidgetReceiver::class.java, ConsumptionWidget::class.java)

        configure(glanceId, ConsumptionWidgetConfigActivity::class.java) {
            compose.tap("Vis forbrug for")
            compose.choose("Uge")
        }
        drawnWidget(context, glanceId) { drawn, images -> "Uge 50" in drawn && images.isNotEmpty() }

        val app = Robolectric.buildActivity(MainActivity::class.java).setup()
        compose.logIn()
        app.newIntent(tapWidget(context, glanceId))
        compose.await(GlobalContext.get().get<ConsumptionApi>().getTelviLor("week", "kwh", null, null).details.total)
    }

    @Test
    fun thePriceWidgetConfiguredWithoutTaxShowsThePriceWithoutTax() = runBlocking<Unit> {
        startWidgets(context)
        val glanceId = placeWidget(context, ElectricityPriceWidgetReceiver::class.java, ElectricityPriceWidget::class.java)

        configure(glanceId, ElectricityPriceWidgetConfigActivity::class.java) {
            // A new widget's price includes tax until the switch is turned off
            check(awaitUntil { runCatching { compose.onNode(isToggleable()).assertIsOn() }.isSuccess })
            compose.onNode(isToggleable()).performClick()
        }

        ElectricityPriceWorker(context, workerParameters()).doWork()
        val withoutTax = GlobalContext.get().get<WidgetComponent>().fetchElectricityPrice(false).getOrThrow().currentPrice
        drawnWidget(context, glanceId) { drawn, _ -> drawn.any { withoutTax in it } }
    }
}
