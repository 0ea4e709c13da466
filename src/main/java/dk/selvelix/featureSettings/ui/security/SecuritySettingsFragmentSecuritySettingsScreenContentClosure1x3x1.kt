package dk.selvelix.featureSettings.ui.security

import androidx.compose.runtime.MutableState

/**
 * Opens the dialog by setting its state to shown.
 */
internal class SecuritySettingsFragmentSecuritySettingsScreenContentClosure1x3x1(
    private val showDialog: MutableState<Boolean>,
) : () -> Unit {

    /**
     * Only opens the dialog; the dialog's buttons and dismiss request close it.
     */
    override fun invoke() {
        showDialog.value = true
    }
}
