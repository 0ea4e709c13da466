/*
 * Shows a full-screen Compose dialog for changing the PIN code, passing keypad taps to
 * ChangePinCodeViewModel and rendering its pin dots and error messages. When the view model
 * reports the PIN verified, composition sets a flag and closes the dialog. onDismiss then reads
 * that flag and sends a success toast, using a string resolved during composition.
 */
package dk.selvelix.featureLogin.ui.changePincode

import android.content.DialogInterface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseFullScreenDialog
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import nl.ToastMessage
import nl.ToastSender
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class ChangePinCodeFragment : BaseFullScreenDialog<ChangePinCodeViewModel>() {

    val viewModel: ChangePinCodeViewModel by viewModel()
    private val toastSender: ToastSender by inject()
    /**
     * Set only in composition once verification succeeds, so a plain user dismissal sends no
     * toast.
     */
    private var pinCodeChanged = false
    /**
     * Assigned on every composition, always before pinCodeChanged can become true, so onDismiss
     * never reads it uninitialised.
     */
    lateinit var pinCodeChangedMessage: String

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (pinCodeChanged) {
            // The success message is shown once the dialog is gone
            GlobalScope.launch {
                toastSender.send(ToastMessage(pinCodeChangedMessage))
            }
        }
    }

    @Composable
    override fun ComposableContent() {
        pinCodeChangedMessage = stringResource(id = R.string.settings_change_pincode_success_title)
        val pinDots by viewModel.pinDots.collectAsState()
        val errorMessage by viewModel.errorMessageFlow.collectAsState()
        val pinVerified by viewModel.pinVerifiedFlow.collectAsState()
        if (pinVerified == true) {
            pinCodeChanged = true
            // Keyed on pinVerified, so dismissNow runs once per change of that value rather than
            // on every recomposition.
            LaunchedEffect(pinVerified) {
                dismissNow()
            }
        }
        ChangePinCodeScreen(
            pinFieldStates = pinDots,
            errorMessage = errorMessage,
            onKeyPadClicked = viewModel::onKeyPadClicked,
            onErrorMessageShown = viewModel::errorEventShown,
            onDismiss = { dismiss() },
        )
    }

}
