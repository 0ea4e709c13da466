/*
 * Calls CurrentConsumptionDescriptionsItem again with the stored title, subtitle, value and
 * composable icon, passing the given composer.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class CurrentConsumptionCurrentConsumptionDescriptionsItemClosure2(
    private val title: String,
    private val subtitle: String,
    private val value: String,
    private val icon: @Composable () -> Unit,
    private val changedBits: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // The stored strings and icon are passed on unchanged. The flags are changedBits or 1,
        // e.g. 2 becomes 3, and then go through updateChangedFlags.
        CurrentConsumptionDescriptionsItem(
            title,
            subtitle,
            value,
            icon,
            composer,
            updateChangedFlags(changedBits or 1)
        )
    }
}
