/*
 * Renders one row body as an IconSettingsItem showing the label and the drag drawable. It uses the
 * same 0xB check as the other lambdas and calls P() instead of drawing when that check and B()
 * both hold.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.runtime.d_2
import dk.selvelix.R
import dk.selvelix.sharedUi.settings.IconSettingsItem
import j0.f_2

internal class DragHandleIconContent(
    private val label: String,
) : Function2<f_2, Int, Unit> {
    override fun invoke(
        composer: f_2,
        changed: Int,
    ) {
        if ((changed and 0xB) == 2 && (composer as d_2).B()) {
            composer.P()
        } else {
            IconSettingsItem(
                label,
                null,
                null,
                R.drawable.drag,
                0L,
                composer,
                0,
                22,
            )
        }
    }
}
