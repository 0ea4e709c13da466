/*
 * Holds one shared e_2 value, built at class initialization by kotlin.a_2.c from a singleton.
 */
package dk.selvelix.featureOnboarding.data.adapter;

import fo.e_2;

public abstract class OnboardingAnswersAdapter {
    public static final e_2 onboardingAnswersAdapterFactory = kotlin.a_2.c(OnboardingAnswersAdapterFactoryKt$onboardingAnswersAdapterFactory$2.INSTANCE);
}
