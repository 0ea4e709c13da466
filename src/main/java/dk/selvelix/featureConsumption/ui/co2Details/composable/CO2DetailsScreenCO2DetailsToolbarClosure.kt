/*
 * Draws the info action icon in the CO2 details toolbar. The tint comes from the theme and is
 * halved in alpha when showInfo is true.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable

import androidx.compose.material.j_2
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarActionIcon
import graphics.IconTints
import runtime.Composer
import theme.DispatcherProvider

internal class CO2DetailsScreenCO2DetailsToolbarClosure(
    private val onInfoClick: () -> Unit, private val showInfo: Boolean
) : (Composer, Int) -> Unit {
    override fun invoke(
        p1: Composer, p2: Int
    ) {
        // This path needs bit 1 of p2 set and bits 0 and 3 clear, so p2 = 2 qualifies while 3 or
        // 10 do not.
        if ((p2 and 0xb) == 2 && (p1 as ComposerImpl).B()) {
            p1.P()
        } else {
            val composer = p1 as ComposerImpl
            val showInfo = this.showInfo
            val tint: Long
            if (!showInfo) {
                composer.W(1169400236)
                tint = DispatcherProvider.iconTint(composer.l(j_2.a))
            } else {
                composer.W(1169400316)
                // Dimmed tint while the action is disabled
                tint = IconTints.withAlpha(DispatcherProvider.iconTint(composer.l(j_2.a)), 0.5f)
            }
            composer.t(false)
            // The flag passed after the tint is !showInfo, so it is false exactly when the
            // half-alpha tint was chosen above.
            ToolbarActionIcon(R.drawable.ic_info, onInfoClick, null, null, tint, !showInfo, p1, 0, 12)
        }
    }
}
