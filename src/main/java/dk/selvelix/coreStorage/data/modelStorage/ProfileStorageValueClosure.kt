package dk.selvelix.coreStorage.data.modelStorage

import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import app.settings.ProfileInfo
import app.settings.ScreenConfiguration
import settings.defaultModules

internal class ProfileStorageValueClosure(
    private val storage: ProfileStorage
) : suspend (CoroutineScope) -> ProfileInfo {
    override suspend fun invoke(scope: CoroutineScope): ProfileInfo = storage.context.getDataStore()
        .data
        .first()
        .let { prefs ->
            if (prefs.asMap().isEmpty()) {
                ProfileInfo(
                    locationId = "",
                    consumptionConfiguration = ScreenConfiguration(
                        standardPeriod = Period.MONTH,
                        unit = MeasurementUnit.KWH
                    ),
                    overviewConfiguration = ScreenConfiguration(
                        standardPeriod = Period.MONTH,
                        unit = MeasurementUnit.KWH
                    ),
                    overviewModulesOrder = RearrangeableOverviewModule.defaultModules(),
                    locationDynamicOnboardingDismissed = false,
                    tosAgreementAccepted = false,
                    standardPeriod = Period.MONTH
                )
            } else {
                storage.mapFromPreferences(prefs)
            }
        }
}
