package dk.selvelix.ui.loginPopup

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseBottomSheetFragment
import dk.selvelix.featureLogin.ui.LoginType
import dk.selvelix.ui.loginPopup.composable.LoginPopup
import app.login.LoginVerificationState
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.LoginPopupViewModel

class LoginPopupBottomSheetFragment : BaseBottomSheetFragment<LoginPopupViewModel>() {

    override val viewModel: LoginPopupViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        LoginPopup(onLoginClick = {
            viewModel.loginFlow.emit(LoginVerificationState(loginType = LoginType.Verification))
            this.dismiss()
        })
    }
}
