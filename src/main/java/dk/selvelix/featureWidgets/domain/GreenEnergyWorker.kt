/*
 * Background work that refreshes every green energy widget from a single fetch they all share. On
 * success it writes a Content state holding the green energy percentage. On failure it reports the
 * error and writes an Error state. In both cases it then redraws all the widgets. The companion
 * object starts the work once, schedules it to repeat, or cancels the repeating job by the class's
 * simple name.
 */
package dk.selvelix.featureWidgets.domain

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.enqueueOneTimeWork
import dk.selvelix.featureWidgets.ui.enqueuePeriodicWork
import dk.selvelix.featureWidgets.ui.stopWork
import dk.selvelix.featureWidgets.ui.getGlanceIds
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyState
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyWidget
import logging.CrashLogger
import java.time.Duration
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import dk.selvelix.featureWidgets.ui.greenEnergy.GreenEnergyStateDefinition
import widget.WidgetGreenEnergy

class GreenEnergyWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val component: WidgetComponent by inject()

    override suspend fun doWork(): Result {
        // Fetch data
        component.fetchGreenEnergy().apply {
            if (isSuccess) {
                // getOrThrow cannot throw here because isSuccess was checked just above.
                val greenEnergy: WidgetGreenEnergy = getOrThrow()

                val glanceIdsGreenEnergy = getGlanceIds(context, GreenEnergyWidget::class.java)
                // Only the percentage from the fetched data reaches the widget state.
                component.updateWidgetState(
                    context,
                    glanceIdsGreenEnergy,
                    GreenEnergyStateDefinition,
                    GreenEnergyState.Content(greenEnergy.greenEnergyPercentage),
                )
            } else {
                // A failed Kotlin Result always holds an exception, so this block runs on every
                // failure.
                exceptionOrNull()?.let {
                    CrashLogger.report(it)

                    component.updateWidgetState(
                        context,
                        getGlanceIds(context, GreenEnergyWidget::class.java),
                        GreenEnergyStateDefinition,
                        GreenEnergyState.Error(),
                    )
                }
            }
        }

        // Refresh the widgets so they render the updated state
        GreenEnergyWidget().updateAll(context)

        // Returns success even after a failed fetch, so the failure shows only through the Error
        // state and the crash report.
        return Result.success()
    }

    companion object {
        fun enqueue(context: Context) = enqueueOneTimeWork(context, GreenEnergyWorker::class.java)

        fun schedule(context: Context, initialDelay: Duration) =
            enqueuePeriodicWork(context, GreenEnergyWorker::class.java.simpleName, initialDelay, GreenEnergyWorker::class.java)

        fun cancel(context: Context) = stopWork(context, GreenEnergyWorker::class.java.simpleName)
    }
}
