/*
 * Refreshes every placed current-electricity-price widget as a background WorkManager job. doWork
 * fetches the price once per tax flag that WidgetComponent reports for the widgets and stores a
 * Content or Error state per group before redrawing all instances. No user authorization is
 * checked here. The companion starts one run, registers a periodic run, or cancels it by the
 * worker's simple class name.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context

import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.ListenableWorker.Result
import androidx.work.WorkerParameters

import com.google.firebase.Firebase
import com.google.firebase.crashlytics.crashlytics

import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.enqueueOneTimeWork
import dk.selvelix.featureWidgets.ui.enqueuePeriodicWork
import dk.selvelix.featureWidgets.ui.stopWork
import dk.selvelix.featureWidgets.ui.getGlanceIds
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceStateDefinition
import dk.selvelix.featureWidgets.ui.currentElectricityPrice.CurrentElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState

import java.time.Duration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class CurrentElectricityPriceWorker(
    private val context: Context, workerParams: WorkerParameters
) : CoroutineWorker(context, workerParams), KoinComponent {
    private val widgetComponent: WidgetComponent by inject()

    override suspend fun doWork(): Result {
        // With three widgets whose flags are true, true and false, the price is fetched twice,
        // once per flag, and each result is written only to its own group.
        val glanceIds =
            getGlanceIds(context, CurrentElectricityPriceWidget::class.java)
        val glanceStateDefinition = CurrentElectricityPriceStateDefinition

        // Widgets sharing the same flag share a single fetch
        glanceIds
            .groupBy { widgetComponent.getTaxEnabled(it.toString()) }
            .forEach { (active, ids) ->
                widgetComponent.fetchCurrentElectricityPrice(active)
                    .onSuccess { data ->
                        widgetComponent.updateWidgetState(
                            context, ids, glanceStateDefinition, ElectricityPriceState.Content(data, false),
                        )
                    }
                    .onFailure {
                        // Only that flag's group shows Error. The worker still returns success, so
                        // WorkManager does not retry.
                        Firebase.crashlytics.recordException(it)
                        widgetComponent.updateWidgetState(
                            context, ids, glanceStateDefinition, ElectricityPriceState.Error(),
                        )
                    }
            }

        // Called after all states are written so every instance redraws from the new state.
        CurrentElectricityPriceWidget().updateAll(context)
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) = enqueueOneTimeWork(context, CurrentElectricityPriceWorker::class.java)

        /**
         * Shares its unique name with cancel, which is how cancel stops this periodic work.
         */
        fun schedule(context: Context, initialDelay: Duration) =
            enqueuePeriodicWork(context, CurrentElectricityPriceWorker::class.java.simpleName, initialDelay, CurrentElectricityPriceWorker::class.java)

        fun cancel(context: Context) = stopWork(context, CurrentElectricityPriceWorker::class.java.simpleName)
    }
}
