package dk.selvelix.featureOverview.data.repository

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import domain.OverviewPreferences
import preferences.GeneralPreferences
import preferences.OverviewSettings

internal class OverviewRepositoryObservePreferencesClosure :
    suspend (GeneralPreferences, OverviewSettings) -> OverviewPreferences {

    override suspend fun invoke(
        settings: GeneralPreferences,
        flags: OverviewSettings
    ): OverviewPreferences {
        val locationId: String = flags.locationId
        val unit: MeasurementUnit = flags.overviewConfiguration.unit
        val period: Period = flags.overviewConfiguration.period
        val order: List<String> = flags.overviewModulesOrder
        val includeTax: Boolean = settings.includeTax

        return OverviewPreferences(locationId, unit, period, includeTax, order)
    }
}
