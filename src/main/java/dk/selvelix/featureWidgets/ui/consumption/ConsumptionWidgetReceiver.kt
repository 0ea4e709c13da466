package dk.selvelix.featureWidgets.ui.consumption

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dk.selvelix.featureWidgets.domain.ConsumptionWorker
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class ConsumptionWidgetReceiver : GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = ConsumptionWidget()

    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        // For example, at 14:37 untilNextHour is 23 minutes, so the first trigger comes 25 minutes
        // later, at 15:02.
        val now = LocalTime.now()
        var untilNextHour = Duration.between(now, now.plusHours(1L).truncatedTo(ChronoUnit.HOURS))
        // LocalTime wraps at midnight, which makes the span negative during the last hour of the day
        if (untilNextHour.isNegative) {
            untilNextHour = untilNextHour.plusDays(1L)
        }
        // Periodic work starts two minutes past the next full hour
        val firstTriggerTime = untilNextHour.plusMinutes(2L)
        // The immediate refresh runs first, and the delayed schedule handles later runs.
        ConsumptionWorker.enqueue(context)
        ConsumptionWorker.schedule(context, firstTriggerTime)
    }

    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        // onDisabled runs when the last instance of the widget is removed, so the work is
        // cancelled then.
        ConsumptionWorker.cancel(context)
    }
}
