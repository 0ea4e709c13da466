package viewmodel

import dk.selvelix.coreUi.base.BaseViewModel
import onboarding.OnboardingApi

/** The sheet that asks the user to log in again: its button starts the log-in through [loginFlow]. */
class LoginPopupViewModel(val loginFlow: OnboardingApi) : BaseViewModel()
