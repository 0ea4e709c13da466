/*
 * Refreshes every placed current-consumption widget as a background WorkManager job. doWork checks
 * for an authorized user through the injected ConsumptionUiAction. It then fetches data through
 * the injected WidgetComponent and stores a Content, Error or Unauthorized state per widget before
 * redrawing all instances. The companion starts one run, registers a periodic run, or cancels it.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context

import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import app.consumption.contract.ConsumptionUiAction

import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.enqueueOneTimeWork
import dk.selvelix.featureWidgets.ui.enqueuePeriodicWork
import dk.selvelix.featureWidgets.ui.stopWork
import dk.selvelix.featureWidgets.ui.getGlanceIds
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionState
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionStateDefinition
import dk.selvelix.featureWidgets.ui.currentConsumption.CurrentConsumptionWidget

import java.time.Duration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrentConsumptionWorker(
    private val context: Context,
    workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    /**
     * Both are resolved lazily from Koin on first use, so Koin must be started before the worker
     * runs.
     */
    private val widgetComponent: WidgetComponent by inject()
    private val consumptionUiAction: ConsumptionUiAction by inject()

    override suspend fun doWork(): Result {
        val glanceStateDefinition = CurrentConsumptionStateDefinition

        // Without an authorized user nothing is fetched and every widget gets the Unauthorized
        // state.
        if (consumptionUiAction.hasAuthorizedUser()) {
            // For example, if two of three widgets report the same period from getPeriod, there
            // are two fetches, one per distinct period, and each state goes only to its own
            // group's ids. With no placed widgets the grouping is empty and nothing is fetched.
            val glanceIds =
                getGlanceIds(context, CurrentConsumptionWidget::class.java)

            // Widgets showing the same period share a single fetch
            glanceIds
                .groupBy { widgetComponent.getPeriod(it.toString()) }
                .forEach { (period, ids) ->
                    widgetComponent.fetchCurrentConsumption(period)
                        .onSuccess { data ->
                            widgetComponent.updateWidgetState(
                                context,
                                ids,
                                glanceStateDefinition,
                                CurrentConsumptionState.Content(data, period),
                            )
                        }
                        .onFailure {
                            // Only this period's group shows Error. The run still returns success,
                            // so WorkManager does not retry it.
                            Firebase.crashlytics.recordException(it)
                            widgetComponent.updateWidgetState(
                                context,
                                ids,
                                glanceStateDefinition,
                                CurrentConsumptionState.Error(),
                            )
                        }
                }
        } else {
            widgetComponent.updateWidgetState(
                context,
                getGlanceIds(context, CurrentConsumptionWidget::class.java),
                glanceStateDefinition,
                CurrentConsumptionState.Unauthorized(),
            )
        }

        // Must follow the state writes so each instance redraws from the state just stored.
        CurrentConsumptionWidget().updateAll(context)
        return Result.success()
    }

    companion object {
        val TAG: String = CurrentConsumptionStateDefinition::class.java.simpleName

        fun enqueue(context: Context) = enqueueOneTimeWork(context, CurrentConsumptionWorker::class.java)

        /**
         * The unique name matches the one cancel uses, which lets cancel stop this periodic work.
         */
        fun schedule(context: Context, initialDelay: Duration) =
            enqueuePeriodicWork(context, CurrentConsumptionWorker::class.java.simpleName, initialDelay, CurrentConsumptionWorker::class.java)

        fun cancel(context: Context) = stopWork(context, CurrentConsumptionWorker::class.java.simpleName)
    }
}
