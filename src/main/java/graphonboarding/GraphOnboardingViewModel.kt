package graphonboarding

import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreUi.base.BaseViewModel

/** The price chart's swipe introduction: holds the storage of whether it has been shown. */
class GraphOnboardingViewModel(val onboardingStorage: OnboardingStorage) : BaseViewModel()
