/*
 * Shows the login popup as a bottom sheet. Tapping its button sends the shared login flow to
 * verification, then closes the sheet.
 */
package dk.selvelix.ui.loginPopup

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureLogin.ui.LoginType
import dk.selvelix.ui.loginPopup.composable.LoginPopup
import app.login.LoginVerificationState
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.LoginPopupViewModel

class LoginPopupBottomSheetFragment : BaseBottomSheetFragment<LoginPopupViewModel>() {

    /**
     * Koin resolves this lazily on first access, which here is the first login click.
     */
    val viewModel: LoginPopupViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        LoginPopup(onLoginClick = {
            viewModel.loginFlow.navigate(LoginVerificationState(LoginType.Verification))
            this.dismiss()
        })
    }
}
