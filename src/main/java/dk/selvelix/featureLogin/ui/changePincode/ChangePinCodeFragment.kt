package dk.selvelix.featureLogin.ui.changePincode

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import dk.selvelix.sharedUi.snackbar.SnackBarData
import dk.selvelix.sharedUi.snackbar.SnackBarType
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePinCodeFragment : BaseFullScreenDialog<ChangePinCodeViewModel>() {

    override val viewModel: ChangePinCodeViewModel by viewModel()
    private var pinCodeChanged = false
    lateinit var pinCodeChangedMessage: String

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (pinCodeChanged) {
            // The success snackbar is posted once the dialog is gone
            GlobalScope.launch {
                viewModel.showSnackBar(SnackBarData(SnackBarType.Success, pinCodeChangedMessage))
            }
        }
    }

    @Composable
    override fun RenderContent() {
        pinCodeChangedMessage = stringResource(id = R.string.settings_change_pincode_success_title)
        val pinDots by viewModel.pinDots.collectAsState()
        val errorMessage by viewModel.errorMessageFlow.collectAsState()
        val pinVerified by viewModel.pinVerifiedFlow.collectAsState()
        if (pinVerified == true) {
            pinCodeChanged = true
            LaunchedEffect(pinVerified) {
                dismiss(false, false, true)
            }
        }
        ChangePinCodeScreen(
            pinFieldStates = pinDots,
            errorMessage = errorMessage,
            onKeyPadClicked = viewModel::onKeyPadClicked,
            onErrorMessageShown = viewModel::errorEventShown,
            onDismiss = { dismiss(false, false, false) },
            onError = viewModel::showSnackBar
        )
    }

}
