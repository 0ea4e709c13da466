package onboarding

import coreNavigation.Destination

/** The onboarding is finished: the main navigator leaves it. */
data object OnboardingCompletion : Destination
