package dk.selvelix.featureWidgets.domain.component

import android.content.Context
import androidx.glance.GlanceId
import androidx.glance.appwidget.state.updateAppWidgetState
import androidx.glance.state.GlanceStateDefinition
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.featureWidgets.data.repository.WidgetRepository
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import dk.selvelix.featureWidgets.domain.entities.WidgetElectricityPrice
import dk.selvelix.sharedEntities.Period
import widget.WidgetGreenEnergy

internal class WidgetComponent(
  private val repository: WidgetRepository,
  private val auth: ConsumptionUiAction,
) : WidgetComponentContract {

  override suspend fun fetchConsumption(
    period: Period,
  ): Result<WidgetConsumption> = try {
    val value = repository.getConsumption(period.toString().lowercase())
    Result.success(value)
  } catch (e: Exception) {
    Result.failure(e)
  }

  override suspend fun fetchCurrentConsumption(
    period: Period,
  ): Result<WidgetCurrentConsumption> = try {
    val value = repository.getCurrentConsumption(period.toString().lowercase())
    Result.success(value)
  } catch (e: Exception) {
    Result.failure(e)
  }

  override suspend fun fetchCurrentElectricityPrice(
    refresh: Boolean,
  ): Result<WidgetElectricityPrice> = try {
    val isAnyUserLoggedIn = auth.hasAuthorizedUser()
    val value = repository.getCurrentElectricityPrice(isAnyUserLoggedIn, refresh)
    Result.success(value)
  } catch (e: Exception) {
    Result.failure(e)
  }

  override suspend fun fetchElectricityPrice(
    refresh: Boolean,
  ): Result<WidgetElectricityPrice> = try {
    val isAnyUserLoggedIn = auth.hasAuthorizedUser()
    val value = repository.getElectricityPrice(isAnyUserLoggedIn, refresh)
    Result.success(value)
  } catch (e: Exception) {
    Result.failure(e)
  }

  override suspend fun fetchGreenEnergy(): Result<WidgetGreenEnergy> = try {
    val isAnyUserLoggedIn = auth.hasAuthorizedUser()
    val value = repository.getGreenEnergy(isAnyUserLoggedIn)
    Result.success(value)
  } catch (e: Exception) {
    Result.failure(e)
  }

  override suspend fun <T> updateWidgetState(
    context: Context,
    glanceIds: List<*>,
    definition: GlanceStateDefinition<T?>,
    state: T?,
  ) {
    glanceIds.forEach { id ->
      updateAppWidgetState(context, definition, id as GlanceId, WidgetComponentUpdateWidgetStateClosure2x1(state))
    }
  }

}
