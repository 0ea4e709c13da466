package dk.selvelix.featureWidgets.data.repository

import api.WidgetApi
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureWidgets.data.storage.WidgetStorage
import dk.selvelix.featureWidgets.domain.entities.WidgetConsumption
import dk.selvelix.featureWidgets.domain.entities.WidgetCurrentConsumption
import dk.selvelix.sharedEntities.Intensity
import dk.selvelix.sharedEntities.MeasurementUnit
import widget.WidgetGreenEnergy

class WidgetRepository(
  private val api: WidgetApi,
  private val localPrefsStorage: LocalPrefsStorage,
  widgetStorage: WidgetStorage,
  private val profileStorage: ProfileStorage
) {

  // Storage
  private val _widgetStorage = widgetStorage

  suspend fun getConsumption(period: String): WidgetConsumption {
    return api.getConsumption(
        profileStorage.value.locationId,
        MeasurementUnit.KWH.toString(),
        period
    ).let { result ->
      WidgetConsumption(
          displayPeriod = result.displayPeriod,
          total = result.total,
          totalPeriod = result.totalPeriod,
          records = result.records.map { record -> record.toRecord() }
      )
    }
  }

  suspend fun getCurrentConsumption(period: String): WidgetCurrentConsumption {
    return api.getCurrentConsumption(
        profileStorage.value.locationId,
        MeasurementUnit.KWH.toString(),
        period
    ).currentConsumption.let { result ->
      WidgetCurrentConsumption(
          consumptionTitle = result.userConsumptionTitle,
          estimatedConsumptionTitle = result.estimatedConsumptionForPeriodTitle,
          consumptionPercentage = result.userConsumptionPercentage,
          consumptionState = Intensity.valueOf(result.consumptionState.uppercase())
      )
    }
  }

  suspend fun getCurrentElectricityPrice(isProfileWidget: Boolean, isPriceTaxEnabled: Boolean) =
      if (isProfileWidget) {
        api.getCurrentPriceForMeteringPoint(
            isPriceTaxEnabled,
            profileStorage.value.locationId
        )
      } else {
        api.getCurrentPriceForArea(
            isPriceTaxEnabled,
            localPrefsStorage.getValue().deliveryArea.name
        )
      }.toWidgetElectricityPrice()

  suspend fun getElectricityPrice(isProfileWidget: Boolean, isPriceTaxEnabled: Boolean) =
      if (isProfileWidget) {
        api.getPriceForMeteringPoint(
            isPriceTaxEnabled,
            profileStorage.value.locationId
        )
      } else {
        api.getPriceForArea(
            isPriceTaxEnabled,
            localPrefsStorage.getValue().deliveryArea.name
        )
      }.toWidgetElectricityPrice()

  suspend fun getGreenEnergy(isProfileWidget: Boolean): WidgetGreenEnergy {
    return if (isProfileWidget) {
        api.getGreenEnergyForMeteringPoint(
            meteringPoint = profileStorage.value.locationId,
        )
      } else {
        api.getGreenEnergyForArea(
            area = localPrefsStorage.getValue().deliveryArea.name,
        )
      }.toEntity()
  }
}
