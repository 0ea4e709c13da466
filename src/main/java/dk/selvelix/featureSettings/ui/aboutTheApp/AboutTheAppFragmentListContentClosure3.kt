/*
 * Draws the version row: a TextSettingsItem whose title comes from a string resource and whose
 * description is the version string. It has no click handler, and it is skipped when the flag test
 * passes and the composer is skipping.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.TextSettingsItem

internal class AboutTheAppFragmentListContentClosure3(
    private val version: String
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(id = R.string.settings_about_version, composer, 0)
            TextSettingsItem(
                title = title, description = version, modifier = null, composer = composer, flags = 0, changed = 4
            )
        }
    }
}
