/*
 * Links the green-energy widget to the app-widget system and runs GreenEnergyWorker. When the
 * first widget is added, the worker is enqueued and scheduled; when the last is removed, it is
 * cancelled.
 */
package dk.selvelix.featureWidgets.ui.greenEnergy

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dk.selvelix.featureWidgets.domain.GreenEnergyWorker
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class GreenEnergyWidgetReceiver : GlanceAppWidgetReceiver() {

    private val stateDefinition = GreenEnergyWidget()

    override val glanceAppWidget: GlanceAppWidget
        get() = stateDefinition

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        GreenEnergyWorker.cancel(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        // Next run two minutes past the next full hour
        val now = LocalTime.now()
        // Example: at 14:37 the trigger is 15:00, giving 23 minutes, then 25 after adding two. At
        // 23:37 the hour wraps to 00:00, the span comes out negative, and adding a day turns it
        // back into 23 minutes.
        val trigger = now.plusHours(1).truncatedTo(ChronoUnit.HOURS)
        val delta = Duration.between(now, trigger).let { if (it.isNegative) it.plusDays(1) else it }.plusMinutes(2)
        GreenEnergyWorker.enqueue(context)
        GreenEnergyWorker.schedule(context, delta)
    }
}
