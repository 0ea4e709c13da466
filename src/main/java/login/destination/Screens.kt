package login.destination

import coreNavigation.ScreenDestination

/** The log-in and FAQ flows' screens, and the entries to the FAQ flow and the main page. */
data object CustomerLinePositionScreen : FaqScreenDestination()
data object FailedLoginScreen : LoginFlowDestination()
data object FaqFlow : ScreenDestination
data object ForgotPinCodeScreen : LoginFlowDestination()
data object FormEndScreen : FaqScreenDestination()
data object FormIntroScreen : FaqScreenDestination()
data object LatestInvoiceScreen : FaqScreenDestination()
data object LoginScreen : LoginFlowDestination()
data object MainScreen : ScreenDestination
data object NameProtectionScreen : FaqScreenDestination()
data object NoContractScreen : FaqScreenDestination()
data object NumberOfNamesScreen : FaqScreenDestination()
data object SecondaryCustomerInfoScreen : FaqScreenDestination()
data object SignupScreen : LoginFlowDestination()
data object TosAgreementScreen : LoginFlowDestination()
data object VerificationScreen : LoginFlowDestination()
data object WelcomeScreen : FaqScreenDestination()
