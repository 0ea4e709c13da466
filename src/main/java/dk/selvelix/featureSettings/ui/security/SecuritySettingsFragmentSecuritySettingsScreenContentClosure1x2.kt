/*
 * Builds the change pin code row as a composable function object. Invoking it wraps a callback
 * that sends SecuritySettingsAction.PinCode to onNavigate in rememberThrottledClick and attaches
 * the result as the click handler of an IconSettingsItem.
 */
package dk.selvelix.featureSettings.ui.security

import actions.SecuritySettingsAction
import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.coreUtils.rememberThrottledClick
import dk.selvelix.sharedUi.settings.IconSettingsItem

/**
 * Settings item that navigates to the change pin code flow.
 */
internal class SecuritySettingsFragmentSecuritySettingsScreenContentClosure1x2(
    private val onNavigate: (SecuritySettingsAction) -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // Being remembered, this must run in a composable context, which is why invoke is marked
        // @Composable and is called from inside the SettingsGroup lambda.
        val throttledClick =
            rememberThrottledClick { onNavigate(SecuritySettingsAction.PinCode) }

        IconSettingsItem(
            title = stringResource(dk.selvelix.R.string.settings_profile_change_pincode),
            modifier = Modifier.clickable(
                onClick = throttledClick,
            ),
        )
    }
}
