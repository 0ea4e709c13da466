package onboarding

import coreNavigation.Destination

/** A step of the dynamic onboarding flow, shown by the dynamic onboarding dialog's navigator. */
interface DynamicOnboardingMessage : Destination
