package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary

import app.contracts.OnboardingRepository
import dk.selvelix.coreUi.base.BaseViewModel

/** The dynamic onboarding's closing thanks. */
class OnboardingViewModel(val repository: OnboardingRepository) : BaseViewModel()
