package onboarding

import coreNavigation.ScreenDestination

/** The onboarding's welcome screen, and what it hands on. */
sealed interface WelcomeScreen : ScreenDestination {
    /** Its continue button: on to the main page. */
    data object ContinueClick : WelcomeScreen
}
