/*
 * Compares each new set of page preferences with the overview currently shown. A different
 * location, period, unit or tax flag starts a full manual reload. Otherwise only the module order
 * is checked, and the overview is rebuilt from its already fetched modules without fetching again.
 */
package dk.selvelix.featureOverview.domain.component

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import app.overview2.ConsumptionBreakdown
import app.overview2.ContentChanged
import app.overview2.OverviewPagePreferences
import kotlinx.coroutines.flow.FlowCollector

class PrefsChangesCollector(private val component: OverviewComponent) :
    FlowCollector<OverviewPagePreferences> {

    override suspend fun emit(settings: OverviewPagePreferences) {
        // Preference changes are dropped until the state holds Data.
        val overview = component.getCurrentOverviewStateOrNull() ?: return

        // preferences without a location are ignored
        if (settings.locationId.trim().isEmpty()){
            return
        }

        if (overview.locationId != settings.locationId || overview.period != settings.period || overview.unit != settings.unit || overview.includeTax != settings.includeTax) {
            component.reloadData(isManualUpdate = true)
        } else {
            // The shown order is derived from ConsumptionBreakdown modules alone. For example, one
            // breakdown shown gives [CONSUMPTION_BREAKDOWN], and a rebuild is skipped only when
            // modulesOrder equals that list exactly.
            val updatedOrder = overview.overviewModules.mapNotNull {
                when (it) {
                    is ConsumptionBreakdown -> {
                        RearrangeableOverviewModule.CONSUMPTION_BREAKDOWN
                    }

                    else -> {
                        null
                    }
                }
            }
            if (updatedOrder == settings.modulesOrder) {
                return
            }
            // buildOverview reorders the existing modules by the new modulesOrder and keeps the
            // stored current-price index.
            val newOverview =
                component.buildOverview(
                    overview.overviewModules.map { it },
                    settings
                )
            component.settings.update(ContentChanged(newOverview))
        }
    }


}
