/*
 * Immutable value holding local display preferences: a required DeliveryArea plus five boolean
 * flags. equals, hashCode and toString cover all six fields, and deliveryArea is compared by
 * identity. copy$default builds a modified instance, taking each field either from its argument or
 * from the source instance, depending on a bit mask. The result then goes through the same
 * non-null check on deliveryArea that the constructor applies.
 */
package app.settings;

import dk.selvelix.sharedEntities.DeliveryArea;

import kotlin.jvm.internal.Intrinsics;

public final class LocalPrefs {
    public static final int $stable;
    public final DeliveryArea deliveryArea;
    public final boolean graphOnboardingShown;
    public final boolean includeTax;
    public final boolean loginPromoDismissed;
    public final boolean priceGraphFixedHeight;
    public final boolean priceGraphWithColor;

    /**
     * Mask bits, where a set bit keeps the source's value: 1 deliveryArea, 2 includeTax, 4
     * graphOnboardingShown, 8 priceGraphWithColor, 16 priceGraphFixedHeight, 32
     * loginPromoDismissed. The argument order here differs from the constructor's, which puts
     * graphOnboardingShown third. Example: mask 5 (bits 1 and 4) with includeTax=true keeps the
     * area and the onboarding flag, sets includeTax to true, and uses the passed values for the
     * remaining three flags.
     */
    public static LocalPrefs copy$default(
        LocalPrefs localPrefs,
        DeliveryArea deliveryArea,
        boolean includeTax,
        boolean priceGraphWithColor,
        boolean priceGraphFixedHeight,
        boolean loginPromoDismissed,
        int i
    ) {
        if ((i & 1) != 0) {
            deliveryArea = localPrefs.deliveryArea;
        }
        if ((i & 2) != 0) {
            includeTax = localPrefs.includeTax;
        }
        // this flag has no parameter; without its mask bit it is reset to false
        boolean graphOnboardingShown = (i & 4) != 0 ? localPrefs.graphOnboardingShown : false;
        if ((i & 8) != 0) {
            priceGraphWithColor = localPrefs.priceGraphWithColor;
        }
        if ((i & 16) != 0) {
            priceGraphFixedHeight = localPrefs.priceGraphFixedHeight;
        }
        if ((i & 32) != 0) {
            loginPromoDismissed = localPrefs.loginPromoDismissed;
        }
        // Dereferences the source so that a null localPrefs throws even when the mask takes no
        // field from it.
        localPrefs.getClass();
        // Repeated here because a mask without bit 1 passes the argument through unchecked up to
        // this point.
        Intrinsics.checkNotNullParameter(deliveryArea, "deliveryArea");
        return new LocalPrefs(deliveryArea, includeTax, graphOnboardingShown, priceGraphWithColor, priceGraphFixedHeight, loginPromoDismissed);
    }

    /**
     * Checks fields in constructor order and returns false at the first mismatch. deliveryArea is
     * compared with != rather than equals.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LocalPrefs)) {
            return false;
        }
        LocalPrefs other = (LocalPrefs) obj;
        if (this.deliveryArea != other.deliveryArea) {
            return false;
        }
        if (this.includeTax != other.includeTax) {
            return false;
        }
        if (this.graphOnboardingShown != other.graphOnboardingShown) {
            return false;
        }
        if (this.priceGraphWithColor != other.priceGraphWithColor) {
            return false;
        }
        if (this.priceGraphFixedHeight != other.priceGraphFixedHeight) {
            return false;
        }
        if (this.loginPromoDismissed != other.loginPromoDismissed) {
            return false;
        }
        return true;
    }

    /**
     * Horner-style fold with multiplier 31: h = area*31 + includeTax, then h = h*31 + each
     * following flag in constructor order. Boolean.hashCode gives 1231 for true and 1237 for
     * false, and int overflow simply wraps.
     */
    public final int hashCode() {
        return Boolean.hashCode(this.loginPromoDismissed) + (Boolean.hashCode(this.priceGraphFixedHeight)
            + (Boolean.hashCode(this.priceGraphWithColor)
                + (Boolean.hashCode(this.graphOnboardingShown)
                    + (Boolean.hashCode(this.includeTax) + this.deliveryArea.hashCode() * 31) * 31)
                * 31)
            * 31)
            * 31;
    }

    public final String toString() {
        return "LocalPrefs(deliveryArea=" + this.deliveryArea + ", includeTax=" + this.includeTax + ", graphOnboardingShown=" + this.graphOnboardingShown + ", priceGraphWithColor=" + this.priceGraphWithColor + ", priceGraphFixedHeight=" + this.priceGraphFixedHeight + ", loginPromoDismissed=" + this.loginPromoDismissed + ")";
    }

    /**
     * Only deliveryArea is validated; a null value throws before any field is assigned.
     */
    public LocalPrefs(
        DeliveryArea deliveryArea,
        boolean includeTax,
        boolean graphOnboardingShown,
        boolean priceGraphWithColor,
        boolean priceGraphFixedHeight,
        boolean loginPromoDismissed
    ) {
        Intrinsics.checkNotNullParameter(deliveryArea, "deliveryArea");
        this.deliveryArea = deliveryArea;
        this.includeTax = includeTax;
        this.graphOnboardingShown = graphOnboardingShown;
        this.priceGraphWithColor = priceGraphWithColor;
        this.priceGraphFixedHeight = priceGraphFixedHeight;
        this.loginPromoDismissed = loginPromoDismissed;
    }

    static {
        $stable = 0;
    }
}
