/*
 * Immutable per-location profile state: a location id, two ScreenConfiguration values, an ordered
 * list of overview modules, two boolean flags and a standard Period. The constructor requires
 * every reference field to be non-null. copy$default chooses each field from its arguments or from
 * the source according to a bit mask, then repeats those null checks on the chosen values. equals,
 * hashCode and toString cover all seven fields. The string, configurations and list are compared
 * with equals, while Period is compared by identity.
 */
package app.settings;

import dk.selvelix.sharedEntities.Period;

import java.util.List;

import dk.selvelix.sharedEntities.settings.RearrangeableOverviewModule;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileInfo {
    public final ScreenConfiguration consumptionConfiguration;
    public final boolean locationDynamicOnboardingDismissed;
    public final String locationId;
    /**
     * Holds the caller's List reference as passed to the constructor. Its parameter is a raw List,
     * so element types are not checked when it is stored.
     */
    public final List<RearrangeableOverviewModule> overviewModulesOrder;
    public final ScreenConfiguration overviewConfiguration;
    public final Period standardPeriod;
    public final boolean tosAgreementAccepted;

    /**
     * Mask bits, where a set bit keeps the source's value: 1 locationId, 2 overviewConfiguration,
     * 4 consumptionConfiguration, 8 overviewModulesOrder, 16 locationDynamicOnboardingDismissed,
     * 32 tosAgreementAccepted, 64 standardPeriod. Arguments follow constructor order. Example:
     * mask 127 returns a field-for-field copy, and mask 126 replaces only locationId with str.
     */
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
        // Dereferences the source so a null profileInfo throws even if no field is read from it.
        profileInfo.getClass();
        // Checks run on the chosen values, so a null argument whose mask bit is clear fails here
        // and is reported under the field's name.
        Intrinsics.checkNotNullParameter(str, "locationId");
        Intrinsics.checkNotNullParameter(screenConfiguration, "overviewConfiguration");
        Intrinsics.checkNotNullParameter(screenConfiguration2, "consumptionConfiguration");
        Intrinsics.checkNotNullParameter(list, "overviewModulesOrder");
        Intrinsics.checkNotNullParameter(period, "standardPeriod");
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

    /**
     * Returns false at the first differing field, in constructor order. overviewModulesOrder uses
     * List.equals, so the same modules in a different order are unequal.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProfileInfo)) {
            return false;
        }
        ProfileInfo other = (ProfileInfo) obj;
        if (!Intrinsics.areEqual(this.locationId, other.locationId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overviewConfiguration, other.overviewConfiguration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.consumptionConfiguration, other.consumptionConfiguration)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.overviewModulesOrder, other.overviewModulesOrder)) {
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

    /**
     * c is the running Horner value, multiplier 31, after the four reference fields: ((id*31 +
     * overview)*31 + consumption)*31 + modules, times 31. The two flags and then Period are folded
     * into it the same way, so reordering modules changes the hash.
     */
    public final int hashCode() {
        int c = (this.overviewModulesOrder.hashCode()
            + (this.consumptionConfiguration.hashCode() + (this.overviewConfiguration.hashCode() + (this.locationId.hashCode() * 31)) * 31) * 31)
            * 31;
        return this.standardPeriod.hashCode() + (Boolean.hashCode(this.tosAgreementAccepted)
            + (Boolean.hashCode(this.locationDynamicOnboardingDismissed) + c) * 31)
            * 31;
    }

    public final String toString() {
        return "ProfileInfo(locationId=" + this.locationId + ", overviewConfiguration=" + this.overviewConfiguration + ", consumptionConfiguration=" + this.consumptionConfiguration + ", overviewModulesOrder=" + this.overviewModulesOrder + ", locationDynamicOnboardingDismissed=" + this.locationDynamicOnboardingDismissed + ", tosAgreementAccepted=" + this.tosAgreementAccepted + ", standardPeriod=" + this.standardPeriod + ")";
    }

    /**
     * Rejects null for each reference argument before any field is assigned; the two booleans need
     * no check.
     */
    public ProfileInfo(
        String locationId,
        ScreenConfiguration overviewConfiguration,
        ScreenConfiguration consumptionConfiguration,
        List overviewModulesOrder,
        boolean locationDynamicOnboardingDismissed,
        boolean tosAgreementAccepted,
        Period standardPeriod
    ) {
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(overviewConfiguration, "overviewConfiguration");
        Intrinsics.checkNotNullParameter(consumptionConfiguration, "consumptionConfiguration");
        Intrinsics.checkNotNullParameter(overviewModulesOrder, "overviewModulesOrder");
        Intrinsics.checkNotNullParameter(standardPeriod, "standardPeriod");
        this.locationId = locationId;
        this.overviewConfiguration = overviewConfiguration;
        this.consumptionConfiguration = consumptionConfiguration;
        this.overviewModulesOrder = overviewModulesOrder;
        this.locationDynamicOnboardingDismissed = locationDynamicOnboardingDismissed;
        this.tosAgreementAccepted = tosAgreementAccepted;
        this.standardPeriod = standardPeriod;
    }
}
