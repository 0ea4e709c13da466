package onboarding

import coreNavigation.Destination

/** A step of the initial onboarding flow, shown by the onboarding root's navigator. */
interface OnboardingMessageDestination : Destination
