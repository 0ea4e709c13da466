package app.onboarding.dynamic;

import je.BaseViewModel;

public final class DynamicOnboardingState extends BaseViewModel {
}
