/*
 * Holds one shared e_2 value, built at class initialization by kotlin.a_2.c from a singleton.
 */
package dk.selvelix.featureOnboarding.data.adapter;

import fo.e_2;

public abstract class OnboardingQuestionsAdapter {
    public static final e_2 onboardingQuestionsAdapterFactory = kotlin.a_2.c(OnboardingAdapterFactoryKt$onboardingQuestionsAdapterFactory$2.INSTANCE);
}
