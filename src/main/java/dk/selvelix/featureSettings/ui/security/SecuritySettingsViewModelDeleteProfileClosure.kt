/*
 * Runs the profile deletion started by SecuritySettingsViewModel.deleteProfile inside
 * viewModelScope. deleteUser returns a Result, and both branches clear the delete-in-progress flag
 * so the loading state ends. A failure also sends a toast with the localized error text and
 * reports the exception.
 */
package dk.selvelix.featureSettings.ui.security

import android.content.Context
import logging.CrashLogger as CrashReporter
import dk.selvelix.R
import nl.ToastMessage as ErrorAction
import kotlinx.coroutines.CoroutineScope

/**
 * Deletes the user profile and shows an error when it fails.
 */
internal class SecuritySettingsViewModelDeleteProfileClosure(
    private val viewModel: SecuritySettingsViewModel,
    private val context: Context,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.settingsComponent.deleteUser(context)
            .onSuccess {
                viewModel._deleteInProgress.value = false
            }.onFailure {
                viewModel._deleteInProgress.value = false
                // The message text comes from contextStrings, not from the Context passed in.
                viewModel.preferences.send(
                    ErrorAction(
                        viewModel.contextStrings.getString(
                            R.string.settings_profile_delete_profile_error_message,
                        ),
                    ),
                )
                CrashReporter.report(it)
            }
    }
}
