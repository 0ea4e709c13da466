/*
 * Refreshes every consumption home-screen widget as a WorkManager coroutine job. When a user is
 * authorized, it groups the widget ids by each widget's saved period, fetches consumption once per
 * period, and stores either Content or Error state for that group. Otherwise every widget gets
 * Unauthorized state. After the state writes, it redraws all widgets. The companion object starts
 * one-off runs, schedules periodic runs and cancels them, with the last two sharing the class's
 * simple name as the work name.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import app.consumption.contract.ConsumptionUiAction
import logging.CrashLogger
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.enqueueOneTimeWork
import dk.selvelix.featureWidgets.ui.enqueuePeriodicWork
import dk.selvelix.featureWidgets.ui.stopWork
import dk.selvelix.featureWidgets.ui.getGlanceIds
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionState
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionStateDefinition
import dk.selvelix.featureWidgets.ui.consumption.ConsumptionWidget
import dk.selvelix.sharedEntities.Period
import java.time.Duration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class ConsumptionWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Koin's inject() is lazy, so the component is resolved on first use inside doWork.
     */
    private val featureComponent: WidgetComponent
            by inject()
    private val authProvider: ConsumptionUiAction
            by inject()

    override suspend fun doWork(): Result {
        val glanceStateDefinition = ConsumptionStateDefinition
        val widgetComponent = featureComponent as WidgetComponent
        // Only this branch makes network fetches; an unauthorized run just marks every widget
        // Unauthorized.
        if (authProvider.hasAuthorizedUser()) {
            val glanceIds = getGlanceIds(context, ConsumptionWidget::class.java)
            // Group the widgets by their selected period so each period is fetched only once
            val periods = glanceIds.groupByTo(mutableMapOf<Period, MutableList<GlanceId>>()) {
                // The key comes from the GlanceId's toString form, so it must match the id string
                // used when the widget's period was stored.
                widgetComponent.getPeriod(
                    widgetId = it.toString()
                )
            }
            // With three widgets where two share a period, this makes two fetches, one per
            // distinct period.
            periods.forEach { (period, glanceIds) ->
                widgetComponent.fetchConsumption(period).onSuccess { consumption ->
                    widgetComponent.updateWidgetState(
                        context = context,
                        glanceIds = glanceIds,
                        glanceStateDefinition = glanceStateDefinition,
                        newState = ConsumptionState.Content(consumption, period = period),
                    )
                }.onFailure {
                    // A failure affects only this period's widgets; the loop still goes on to the
                    // other periods.
                    CrashLogger.report(it)
                    widgetComponent.updateWidgetState(
                        context = context,
                        glanceIds = glanceIds,
                        glanceStateDefinition = glanceStateDefinition,
                        newState = ConsumptionState.Error(),
                    )
                }
            }
        } else {
            widgetComponent.updateWidgetState(
                context = context,
                glanceIds = getGlanceIds(context, ConsumptionWidget::class.java),
                glanceStateDefinition = glanceStateDefinition,
                newState = ConsumptionState.Unauthorized(),
            )
        }
        // Runs once after every state write, so each widget redraws with whatever state its group
        // got.
        ConsumptionWidget().updateAll(context)
        // Returns success even when fetches failed, so WorkManager does not retry; failures show
        // only as Error state.
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) = enqueueOneTimeWork(context, ConsumptionWorker::class.java)

        /**
         * The periodic job's unique name is the simple class name, the same name that cancel
         * stops.
         */
        fun schedule(context: Context, initialDelay: Duration) =
            enqueuePeriodicWork(context, ConsumptionWorker::class.java.simpleName, initialDelay, ConsumptionWorker::class.java)

        fun cancel(context: Context) = stopWork(context, ConsumptionWorker::class.java.simpleName)
    }
}
