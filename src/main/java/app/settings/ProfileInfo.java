package app.settings;

import a2.j_2;

import dk.selvelix.sharedEntities.Period;

import g0.b_2;

import java.util.List;

import nk.c_2;

public final class ProfileInfo {
    public final ScreenConfiguration consumptionConfiguration;
    public final boolean locationDynamicOnboardingDismissed;
    public final String locationId;
    public final List overviewModulesOrder;
    public final ScreenConfiguration overviewConfiguration;
    public final Period standardPeriod;
    public final boolean tosAgreementAccepted;

    public static ProfileInfo copy$default(
        ProfileInfo profileInfo,
        String str,
        ScreenConfiguration screenConfiguration,
        ScreenConfiguration screenConfiguration2,
        List list,
        boolean z,
        boolean z2,
        Period period,
        int i
    ) {
        if ((i & 1) != 0) {
            str = profileInfo.locationId;
        }
        if ((i & 2) != 0) {
            screenConfiguration = profileInfo.overviewConfiguration;
        }
        if ((i & 4) != 0) {
            screenConfiguration2 = profileInfo.consumptionConfiguration;
        }
        if ((i & 8) != 0) {
            list = profileInfo.overviewModulesOrder;
        }
        if ((i & 16) != 0) {
            z = profileInfo.locationDynamicOnboardingDismissed;
        }
        if ((i & 32) != 0) {
            z2 = profileInfo.tosAgreementAccepted;
        }
        if ((i & 64) != 0) {
            period = profileInfo.standardPeriod;
        }
        profileInfo.getClass();
        c_2.j(str, "locationId");
        c_2.j(screenConfiguration, "overviewConfiguration");
        c_2.j(screenConfiguration2, "consumptionConfiguration");
        c_2.j(list, "overviewModulesOrder");
        c_2.j(period, "standardPeriod");
        return new ProfileInfo(
            str,
            screenConfiguration,
            screenConfiguration2,
            list,
            z,
            z2,
            period
        );
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo other = (ProfileInfo) obj;
        if (!c_2.e(this.locationId, other.locationId)) {
            return false;
        }
        if (!c_2.e(this.overviewConfiguration, other.overviewConfiguration)) {
            return false;
        }
        if (!c_2.e(this.consumptionConfiguration, other.consumptionConfiguration)) {
            return false;
        }
        if (!c_2.e(this.overviewModulesOrder, other.overviewModulesOrder)) {
            return false;
        }
        if (this.locationDynamicOnboardingDismissed != other.locationDynamicOnboardingDismissed) {
            return false;
        }
        if (this.tosAgreementAccepted != other.tosAgreementAccepted) {
            return false;
        }
        if (this.standardPeriod != other.standardPeriod) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int c = j_2.c(
            this.overviewModulesOrder,
            (this.consumptionConfiguration.hashCode() + (this.overviewConfiguration.hashCode() + (this.locationId.hashCode() * 31)) * 31) * 31,
            31
        );
        return this.standardPeriod.hashCode() + b_2.e(
            this.tosAgreementAccepted,
            b_2.e(this.locationDynamicOnboardingDismissed, c, 31),
            31
        );
    }

    public final String toString() {
        return "ProfileInfo(locationId=" + this.locationId + ", overviewConfiguration=" + this.overviewConfiguration + ", consumptionConfiguration=" + this.consumptionConfiguration + ", overviewModulesOrder=" + this.overviewModulesOrder + ", locationDynamicOnboardingDismissed=" + this.locationDynamicOnboardingDismissed + ", tosAgreementAccepted=" + this.tosAgreementAccepted + ", standardPeriod=" + this.standardPeriod + ")";
    }

    public ProfileInfo(
        String locationId,
        ScreenConfiguration overviewConfiguration,
        ScreenConfiguration consumptionConfiguration,
        List overviewModulesOrder,
        boolean locationDynamicOnboardingDismissed,
        boolean tosAgreementAccepted,
        Period standardPeriod
    ) {
        c_2.j(locationId, "locationId");
        c_2.j(overviewConfiguration, "overviewConfiguration");
        c_2.j(consumptionConfiguration, "consumptionConfiguration");
        c_2.j(overviewModulesOrder, "overviewModulesOrder");
        c_2.j(standardPeriod, "standardPeriod");
        this.locationId = locationId;
        this.overviewConfiguration = overviewConfiguration;
        this.consumptionConfiguration = consumptionConfiguration;
        this.overviewModulesOrder = overviewModulesOrder;
        this.locationDynamicOnboardingDismissed = locationDynamicOnboardingDismissed;
        this.tosAgreementAccepted = tosAgreementAccepted;
        this.standardPeriod = standardPeriod;
    }
}
