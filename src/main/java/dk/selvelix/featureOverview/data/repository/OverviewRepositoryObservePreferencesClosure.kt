/*
 * Merges the general local preferences and the profile info into one OverviewPagePreferences
 * value.
 */
package dk.selvelix.featureOverview.data.repository

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import app.overview2.OverviewPagePreferences as OverviewPreferences
import app.settings.LocalPrefs as GeneralPreferences
import app.settings.ProfileInfo as OverviewSettings

internal class OverviewRepositoryObservePreferencesClosure :
    suspend (GeneralPreferences, OverviewSettings) -> OverviewPreferences {

    /**
     * Only includeTax is read from settings (LocalPrefs). Location, unit, period and module order
     * are read from flags, which is ProfileInfo under the OverviewSettings alias.
     */
    override suspend fun invoke(
        settings: GeneralPreferences,
        flags: OverviewSettings
    ): OverviewPreferences {
        val locationId: String = flags.locationId
        val unit: MeasurementUnit = flags.overviewConfiguration.unit
        val period: Period = flags.overviewConfiguration.period
        val order: List<RearrangeableOverviewModule> = flags.overviewModulesOrder
        val includeTax: Boolean = settings.includeTax

        // The arguments are positional, so locationId, unit, period, includeTax and order must
        // stay in the OverviewPagePreferences constructor's order.
        return OverviewPreferences(locationId, unit, period, includeTax, order)
    }
}
