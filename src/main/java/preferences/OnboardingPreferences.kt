package preferences

/** The analytics the screens send their events to. */
interface OnboardingPreferences
