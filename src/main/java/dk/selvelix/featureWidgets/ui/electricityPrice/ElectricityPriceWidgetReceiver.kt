/*
 * Ties the electricity price widget to the system widget host, using ElectricityPriceWidget as the
 * widget instance. When the first widget is placed, onEnabled enqueues ElectricityPriceWorker
 * work. It also schedules further runs to start two minutes after the next full hour. When the
 * last widget is removed, onDisabled cancels the worker.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice

import android.content.Context
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceAppWidgetReceiver
import dk.selvelix.featureWidgets.domain.ElectricityPriceWorker
import java.time.Duration
import java.time.LocalTime
import java.time.temporal.ChronoUnit

public class ElectricityPriceWidgetReceiver : GlanceAppWidgetReceiver() {
    public override val glanceAppWidget: GlanceAppWidget = ElectricityPriceWidget()

    public override fun onDisabled(context: Context) {
        super.onDisabled(context)
        ElectricityPriceWorker.cancel(context)
    }

    public override fun onEnabled(context: Context) {
        super.onEnabled(context)
        val now: LocalTime = LocalTime.now()
        val nextHour: LocalTime = now.plusHours(1)
        // At 14:37:10 the next full hour is 15:00, giving 22m50s. At 23:30 the truncation yields
        // 00:00 and an offset of -23h30m.
        var nextOffset: Duration = Duration.between(now, nextHour.truncatedTo(ChronoUnit.HOURS))
        // After 23:00 the next full hour wraps to midnight and the offset turns negative.
        if (nextOffset.isNegative) {
            nextOffset = nextOffset.plusDays(1)
        }
        // Continuing the examples, 22m50s becomes 24m50s, and the 23:30 case, corrected to 30
        // minutes, becomes 32 minutes.
        val initialDelay: Duration = nextOffset.plusMinutes(2)
        ElectricityPriceWorker.enqueue(context)
        ElectricityPriceWorker.schedule(context, initialDelay)
    }
}
