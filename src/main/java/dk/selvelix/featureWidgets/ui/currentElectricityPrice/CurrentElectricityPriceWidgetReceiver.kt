/*
 * Connects the widget to the system's widget broadcasts and ties the background price worker to
 * the widget's lifetime. When the first instance is added, onEnabled runs the worker once straight
 * away. It then schedules the worker to start two minutes after the next full hour. When the last
 * instance is removed, onDisabled cancels the worker.
 */
package dk.selvelix.featureWidgets.ui.currentElectricityPrice

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dk.selvelix.featureWidgets.domain.CurrentElectricityPriceWorker
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

class CurrentElectricityPriceWidgetReceiver: GlanceAppWidgetReceiver() {
    override val glanceAppWidget: GlanceAppWidget = CurrentElectricityPriceWidget()
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        CurrentElectricityPriceWorker.cancel(context)
    }

    override fun onEnabled(context: Context) {
        super.onEnabled(context)

        val now = LocalTime.now()

        // Just before midnight, adding an hour wraps to the next day. For example, 23:40 becomes
        // 00:00, which makes the duration below negative.
        val nextHour = now.plusHours(1).truncatedTo(ChronoUnit.HOURS)

        // At 14:37:10 this gives 22 min 50 s, plus 2 min = 24 min 50 s. At 23:40 it gives -23 h 40
        // min, which becomes 20 min after adding a day, then 22 min.
        val duration = Duration.between(now, nextHour)
            .let { if (it.isNegative) it.plusDays(1) else it }
            .plusMinutes(2)

        val elPriceWorker = CurrentElectricityPriceWorker
        elPriceWorker.enqueue(context)
        elPriceWorker.schedule(context, duration)
    }
}
