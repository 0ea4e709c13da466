package app.settings

import dk.selvelix.sharedEntities.Period
import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule

/** A copy of the stored profile with the given values changed, as the settings screens save it. */
fun ProfileInfo.copy(
    locationId: String = this.locationId,
    overviewConfiguration: ScreenConfiguration = this.overviewConfiguration,
    consumptionConfiguration: ScreenConfiguration = this.consumptionConfiguration,
    overviewModulesOrder: List<RearrangeableOverviewModule> = this.overviewModulesOrder,
    locationDynamicOnboardingDismissed: Boolean = this.locationDynamicOnboardingDismissed,
    tosAgreementAccepted: Boolean = this.tosAgreementAccepted,
    standardPeriod: Period = this.standardPeriod,
): ProfileInfo = ProfileInfo(
    locationId, overviewConfiguration, consumptionConfiguration, overviewModulesOrder,
    locationDynamicOnboardingDismissed, tosAgreementAccepted, standardPeriod,
)
