package dk.selvelix.featureWidgets.ui.currentConsumption

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dk.selvelix.featureWidgets.domain.CurrentConsumptionWorker
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

/** Hosts the current consumption widget; refreshes it now and two minutes past every hour. */
class CurrentConsumptionWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CurrentConsumptionWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val now = LocalTime.now()
        var untilNextHour = Duration.between(now, now.plusHours(1L).truncatedTo(ChronoUnit.HOURS))
        if (untilNextHour.isNegative) {
            untilNextHour = untilNextHour.plusDays(1L)
        }
        CurrentConsumptionWorker.enqueue(context)
        CurrentConsumptionWorker.schedule(context, untilNextHour.plusMinutes(2L))
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        CurrentConsumptionWorker.cancel(context)
    }
}
