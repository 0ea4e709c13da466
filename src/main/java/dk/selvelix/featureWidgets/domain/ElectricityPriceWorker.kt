package dk.selvelix.featureWidgets.domain

import android.content.Context
import androidx.glance.appwidget.updateAll
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceState
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceStateDefinitionHolder
import dk.selvelix.featureWidgets.ui.electricityPrice.ElectricityPriceWidget
import dk.selvelix.featureWidgets.ui.getGlanceIds
import logging.CrashLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import reporting.CrashReporter

class ElectricityPriceWorker(
    private val context: Context,
    workerParams: WorkerParameters,
) : CoroutineWorker(context, workerParams), KoinComponent {

    private val component: WidgetComponent by inject()

    override suspend fun doWork(): Result {
        context.getGlanceIds(ElectricityPriceWidget::class.java)
            .groupBy { glanceId ->
                component.repositoryWidgetState.isEnabled(glanceId.toString())
            }
            .forEach { (isCurrentEnabled, glanceIdList) ->
                component.fetchElectricityPrice(showIncludeVat = isCurrentEnabled)
                    .onSuccess { data: WidgetElectricityPrice ->
                        val state = ElectricityPriceState.Content(
                            data = data,
                            isCurrent = true,
                        )

                        component.updateWidgetState(
                            context,
                            glanceIdList,
                            ElectricityPriceStateDefinitionHolder.instance,
                            state,
                        )
                    }
                    .onFailure { e ->
                        CrashLogger.d()
                        CrashReporter.getInstance().recordException(e)

                        component.updateWidgetState(
                            context,
                            glanceIdList,
                            ElectricityPriceStateDefinitionHolder.instance,
                            ElectricityPriceState.Error(),
                        )
                    }
            }

        // Refresh the widgets so they render the updated state
        ElectricityPriceWidget().updateAll(context)

        return Result.success()
    }

    companion object
}
