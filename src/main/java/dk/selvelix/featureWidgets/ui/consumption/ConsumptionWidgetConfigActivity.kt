/*
 * Configuration screen for a consumption widget. On creation it looks up the Glance id of the
 * widget being set up and shows a period picker that offers every Period value. When the base
 * activity applies the configuration, it enqueues a ConsumptionWorker run so the widget gets data.
 */
package dk.selvelix.featureWidgets.ui.consumption

import android.os.Bundle
import androidx.glance.appwidget.GlanceAppWidgetManager
import dk.selvelix.coreUi.fragment.addFragmentWithFade
import dk.selvelix.featureWidgets.domain.ConsumptionWorker
import dk.selvelix.featureWidgets.ui.configuration.period.PeriodConfigFragment
import dk.selvelix.sharedEntities.Period
import app.widgetconfig.WidgetConfigActivity

class ConsumptionWidgetConfigActivity : WidgetConfigActivity() {
    override fun applyConfiguration() {
        ConsumptionWorker.enqueue(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Turns the numeric widgetId held by the base activity into a Glance id. Its string form
        // is what the picker fragment receives.
        val widgetId =
            GlanceAppWidgetManager(this@ConsumptionWidgetConfigActivity)
                .getGlanceIdBy(this@ConsumptionWidgetConfigActivity.widgetId)
        val fragment =
            PeriodConfigFragment.newInstance(
                widgetId.toString(),
                Period.values().toList(),
            )
        supportFragmentManager.addFragmentWithFade(
            fragment,
            false,
        )
    }
}
