/*
 * Renders the security settings screen in Compose and routes user actions to
 * SecuritySettingsViewModel. ComposableContent collects the view model's device-support,
 * delete-progress and biometrics-setting flows and starts the device check once. It then passes
 * plain values and callbacks down to SecuritySettingsScreen, which owns the delete-dialog flag and
 * hands it to SecuritySettingsScreenContent. That content lays out a toolbar and one settings
 * group with three items: change pin code, the biometrics toggle and delete profile. The delete
 * item only raises the dialog flag, and confirming the dialog is what calls deleteProfile.
 */
package dk.selvelix.featureSettings.ui.security

import actions.SecuritySettingsAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.unit.dp
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.settings.IconSettingsItem
import dk.selvelix.sharedUi.settings.SettingsGroup
import dk.selvelix.sharedUi.state.GenericLoadingState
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
class SecuritySettingsFragment : BaseComposeFragment<SecuritySettingsViewModel>() {

    /**
     * Resolved lazily through Koin's viewModel delegate on first access, which happens during the
     * first composition.
     */
    private val viewModel: SecuritySettingsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Holds whether the device can authenticate with biometrics, as set by initBiometrics; it
        // feeds the toggle's isEnabled, while useBiometrics feeds its checked state.
        val biometricsAvailable by viewModel.biometricEnabled.collectAsState()
        val deleteInProgress by viewModel.deleteInProgress.collectAsState()
        val useBiometrics by viewModel.useBiometrics.collectAsState()
        // Keyed on Unit, so the device check runs once per entry into composition, not on every
        // recomposition; until it finishes the toggle receives false.
        LaunchedEffect(Unit) { viewModel.initBiometrics(requireContext()) }
        // The loading indicator is composed in addition to the screen below, not in place of it.
        if (deleteInProgress) {
            GenericLoadingState()
        }
        // Both callbacks point at the same handleAction, so only the action value decides what
        // happens.
        SecuritySettingsScreen(
            modifier = Modifier,
            onNavigate = viewModel::handleAction,
            isEnabled = biometricsAvailable,
            isBiometricEnabled = useBiometrics,
            PinCodeChange = viewModel::handleAction,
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
        // remember keeps the flag across recompositions; the MutableState itself is passed down so
        // child lambdas can read and write it.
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
        Scaffold(
            topBar = {
                Toolbar(
                    title = stringResource(dk.selvelix.R.string.Settings_frontpage_Security),
                    navigationIcon = { ToolbarNavigationIcon(onClick = { onNavigate(SecuritySettingsAction.Back) }) },
                )
            },
        ) { paddingValues ->
            Column(modifier = modifier.padding(paddingValues).padding(17.dp)) {
                SettingsGroup(
                    listOf(
                        {
        SecuritySettingsFragmentSecuritySettingsScreenContentClosure1x2(onNavigate)()
                        },
                        {
        // Toggling never writes the setting here: true opens the biometric prompt, and only a
        // confirmed result enables biometrics, while false disables them at once.
        ToggleSettingsItem(
            title = stringResource(dk.selvelix.R.string.settings_security_enable_disable_biometrcis),
            checked = isBiometricEnabled,
            onCheckedChange = { checked ->
                viewModel.showBiometricPrompt(
                    useBiometrics = checked,
                    fragment = this@SecuritySettingsFragment,
                )
            },
            isEnabled = isEnabled,
        )
                        },
                        {
                            // A tap only sets showDialog to true through the wrapper object;
                            // nothing is deleted until the dialog is confirmed.
                            IconSettingsItem(
                                title = stringResource(dk.selvelix.R.string.settings_profile_delete_profile),
                                modifier = Modifier.clickable(onClick = SecuritySettingsFragmentSecuritySettingsScreenContentClosure1x3x1(showDialog)),
                            )
                        },
                    ),
                )
            }
        }
        // Reading the MutableState here subscribes this composition to it, so the dialog appears
        // and disappears as the flag changes.
        if (showDialog.value) {
            // Dismissing, cancelling and confirming all reset the flag first; confirming then
            // starts deletion, which raises deleteInProgress.
            AlertDialog(
                onDismissRequest = { showDialog.value = false },
                title = { Text(stringResource(dk.selvelix.R.string.settings_profile_delete_profile_dialog_title)) },
                confirmButton = {
                    TextButton(onClick = {
                        showDialog.value = false
                        viewModel.deleteProfile(requireContext())
                    }) { Text(stringResource(dk.selvelix.R.string.settings_profile_delete_profile_confirm)) }
                },
                dismissButton = {
                    TextButton(onClick = { showDialog.value = false }) {
                        Text(stringResource(dk.selvelix.R.string.biometric_prompt_cancel))
                    }
                },
            )
        }
    }
}
