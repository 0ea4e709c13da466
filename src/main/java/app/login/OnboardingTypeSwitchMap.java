/*
 * At class load, builds a table indexed by OnboardingType ordinal that holds 1 for INITIAL, 2 for
 * DYNAMIC and 0 for any other constant. Each store catches NoSuchFieldError, so a constant absent
 * from the loaded enum leaves its slot at 0.
 */
package app.login;

import dk.selvelix.sharedEntities.domain.onboarding.OnboardingType;

// Maps onboarding type ordinals to switch case numbers
public abstract class OnboardingTypeSwitchMap {
    public static final int[] $SwitchMap$dk$selvelix$sharedEntities$domain$onboarding$OnboardingType;

    static {
        int[] is = new int[OnboardingType.values().length];
        try {
            is[OnboardingType.INITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[OnboardingType.DYNAMIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$dk$selvelix$sharedEntities$domain$onboarding$OnboardingType = is;
    }
}
