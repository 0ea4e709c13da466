/*
 * Empty view model type; it adds no state or behavior to BaseViewModel.
 */
package app.onboarding.dynamic;

import dk.selvelix.coreUi.base.BaseViewModel;

public final class DynamicOnboardingState extends BaseViewModel {
}
