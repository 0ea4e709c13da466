/*
 * Background work that refreshes every electricity price widget. It reads the widget IDs, groups
 * them by each widget's tax setting, and fetches prices once per distinct setting. Each group gets
 * a Content or Error state, and then all widgets are redrawn. The companion object can start the
 * work once, schedule it to repeat, or cancel it; scheduling and cancelling share the class's
 * simple name as the work name.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.enqueueOneTimeWork
import dk.selvelix.featureWidgets.ui.enqueuePeriodicWork
import dk.selvelix.featureWidgets.ui.stopWork
import dk.selvelix.featureWidgets.ui.getGlanceIds
import logging.CrashLogger
import java.time.Duration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ElectricityPriceWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val component: WidgetComponent by inject()

    override suspend fun doWork(): Result {
        // Grouping by getTaxEnabled means one fetch per distinct value rather than one per widget.
        // For example, with three widgets where two return true and one returns false,
        // fetchElectricityPrice runs twice: once with refresh = true for the pair and once with
        // refresh = false for the single widget.
        getGlanceIds(context, ElectricityPriceWidget::class.java)
            .groupBy { glanceId ->
                component.getTaxEnabled(glanceId.toString())
            }
            .forEach { (isCurrentEnabled, glanceIdList) ->
                component.fetchElectricityPrice(refresh = isCurrentEnabled)
                    .onSuccess { data: WidgetElectricityPrice ->
                        val state = ElectricityPriceState.Content(
                            electricityPrice = data,
                            showTime = true,
                        )

                        // A group only receives the result of its own fetch, and showTime is
                        // always true for successful data.
                        component.updateWidgetState(
                            context,
                            glanceIdList,
                            ElectricityPriceStateDefinition,
                            state,
                        )
                    }
                    .onFailure { e ->
                        CrashLogger.report(e)

                        // Only this group is switched to Error, so other groups keep their own
                        // outcome.
                        component.updateWidgetState(
                            context,
                            glanceIdList,
                            ElectricityPriceStateDefinition,
                            ElectricityPriceState.Error(),
                        )
                    }
            }

        // Refresh the widgets so they render the updated state
        ElectricityPriceWidget().updateAll(context)

        // Returns success even when fetches fail, because failures show only through the Error
        // state and the crash report.
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) = enqueueOneTimeWork(context, ElectricityPriceWorker::class.java)

        fun schedule(context: Context, initialDelay: Duration) =
            enqueuePeriodicWork(context, ElectricityPriceWorker::class.java.simpleName, initialDelay, ElectricityPriceWorker::class.java)

        /**
         * Must use the same name as schedule to stop that periodic job.
         */
        fun cancel(context: Context) = stopWork(context, ElectricityPriceWorker::class.java.simpleName)
    }
}
