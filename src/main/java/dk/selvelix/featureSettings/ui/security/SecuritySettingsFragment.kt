package dk.selvelix.featureSettings.ui.security

import actions.SecuritySettingsAction
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.sharedUi.settings.ToggleSettingsItem
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Security settings screen.
 * Entry point for Change pin code and Biometrics
 */
class SecuritySettingsFragment : BaseComposeFragment() {

    private val viewModel: SecuritySettingsViewModel by viewModel()

    @Composable
    override fun renderContent(content: @Composable () -> Unit) {
        SecuritySettingsScreen(
            modifier = Modifier,
            onNavigate = {},
            isEnabled = false,
            isBiometricEnabled = false,
            PinCodeChange = {},
        )
    }

    @Composable
    fun SecuritySettingsScreen(
        modifier: Modifier,
        onNavigate: (SecuritySettingsAction) -> Unit,
        isEnabled: Boolean,
        isBiometricEnabled: Boolean,
        PinCodeChange: (SecuritySettingsAction) -> Unit,
    ) {
        var showDialog = remember { mutableStateOf(false) }
        SecuritySettingsScreenContent(
            modifier = modifier,
            onNavigate = onNavigate,
            showDialog = showDialog,
            isEnabled = isEnabled,
            isBiometricEnabled = isBiometricEnabled,
            PinCodeChange = PinCodeChange,
        )
    }

    @Composable
    private fun SecuritySettingsScreenContent(
        modifier: Modifier,
        onNavigate: (SecuritySettingsAction) -> Unit,
        showDialog: MutableState<Boolean>,
        isEnabled: Boolean,
        isBiometricEnabled: Boolean,
        PinCodeChange: (SecuritySettingsAction) -> Unit,
    ) {

        SecuritySettingsFragmentSecuritySettingsScreenContentClosure1x2(onNavigate)()

        ToggleSettingsItem(
            title = stringResource(dk.selvelix.R.string.settings_security_enable_disable_biometrcis),
            icon = null,
            toggleState = isBiometricEnabled,
            onToggleChanged = { checked ->
                viewModel.showBiometricPrompt(
                    useBiometrics = checked,
                    fragment = this,
                )
            },
            isEnabled = isEnabled,
        )
    }
}
