/*
 * Draws the customer-service row of the about list: a SettingsItem with a shared icon and a title
 * from a string resource. Tapping it calls onLinkClicked with text. The click lambda is kept in
 * the composition and is rebuilt only when the callback instance or the text changes.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.SettingsItem

internal class AboutTheAppFragmentListContentClosure(
    private val text: String,
    private val onLinkClicked: (String) -> Unit
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {

        if ((flags and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val title = stringResource(id = R.string.settings_about_customer_service, composer, 0)
            // Reuse the click handler until the callback or the link changes
            composer.startReplaceableGroup(1246879720)
            // Kotlin's or on Booleans does not short-circuit, so both checks run every time and
            // the composer records its compared values in the same order.
            val invalid = composer.changedInstance(onLinkClicked) or composer.changed(text)
            var onClick = composer.rememberedValue()
            // Composer.Empty means no value is stored yet, as on first composition.
            if (invalid || onClick === Composer.Empty) {
                onClick = { onLinkClicked(text) }
                composer.updateRememberedValue(onClick)
            }
            composer.endReplaceableGroup()
            SettingsItem(
                title = title, modifier = Modifier.clickable(onClick = onClick as () -> Unit), icon = ComposableSingletons.customerServiceIcon, composer = composer, flags = 384, changed = 0
            )
        }
    }
}
