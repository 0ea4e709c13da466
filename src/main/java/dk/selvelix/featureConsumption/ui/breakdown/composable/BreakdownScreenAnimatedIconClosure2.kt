/*
 * Calls AnimatedIcon again with the captured icon resource, size and modifier and the given
 * composer; the changed argument is ignored.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import recompose.ComposeUtils
import runtime.Composer
import ui.Modifier

internal class BreakdownScreenAnimatedIconClosure2(
    private val iconRes: Int,
    private val flags: Int,
    private val sizeDp: Int,
    private val modifier: Modifier
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // flags or 1 sets bit 0 before the update, e.g. 4 becomes 5.
        val updatedFlags = ComposeUtils.updateChangedFlags(flags or 1)
        val size = sizeDp
        val iconModifier = modifier
        AnimatedIcon(iconRes, updatedFlags, size, composer, iconModifier)
    }
}
