package loginflow

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import app.navigation.back.FragmentBackHandler
import coreNavigation.Destination
import dk.selvelix.coreUi.fragment.TransitionType
import dk.selvelix.coreUi.fragment.fragmentTag
import dk.selvelix.coreUi.fragment.replaceFragment
import dk.selvelix.featureLogin.ui.LoginFragment
import dk.selvelix.featureLogin.ui.failedLogin.FailedLoginFragment
import dk.selvelix.featureLogin.ui.forgotPincode.ForgotPinCodeFragment
import dk.selvelix.featureLogin.ui.pincode.LoginPinCodeFragment
import dk.selvelix.featureLogin.ui.pincode.PinCodeType
import dk.selvelix.featureLogin.ui.signUp.SignupFragment
import dk.selvelix.featureLogin.ui.tosAgreement.TosAgreementBottomSheetFragment
import dk.selvelix.featureLogin.ui.verification.LoginVerificationFragment
import login.destination.FailedLoginScreen
import login.destination.ForgotPinCodeScreen
import login.destination.LoginScreen
import login.destination.PinCodeScreen
import login.destination.SignupScreen
import login.destination.TosAgreementScreen
import login.destination.VerificationScreen

/** The log-in flow's screens in the log-in root's fragment manager. */
class LoginFlowNavigator(fragmentManager: FragmentManager) : FragmentBackHandler(fragmentManager, null) {

    override fun navigate(destination: Destination): Boolean {
        when (destination) {
            LoginScreen.INSTANCE -> fragmentManager.replaceFragment(LoginFragment(), transitionType = TransitionType.FADE)
            SignupScreen.INSTANCE -> fragmentManager.replaceFragment(SignupFragment())
            is PinCodeScreen -> fragmentManager.replaceFragment(
                LoginPinCodeFragment().apply {
                    arguments = bundleOf("argument_pin_type" to PinCodeType.Setup(destination.authToken))
                },
            )
            VerificationScreen.INSTANCE -> fragmentManager.replaceFragment(
                LoginVerificationFragment(),
                transitionType = TransitionType.FADE,
                addToBackStack = false,
            )
            FailedLoginScreen.INSTANCE -> fragmentManager.replaceFragment(FailedLoginFragment(), addToBackStack = false)
            ForgotPinCodeScreen.INSTANCE -> fragmentManager.replaceFragment(ForgotPinCodeFragment())
            TosAgreementScreen.INSTANCE -> TosAgreementBottomSheetFragment().show(
                fragmentManager,
                fragmentTag(TosAgreementBottomSheetFragment::class),
            )
            else -> return false
        }
        return true
    }
}
