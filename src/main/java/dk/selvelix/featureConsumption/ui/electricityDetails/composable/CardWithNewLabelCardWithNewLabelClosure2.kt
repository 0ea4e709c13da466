/*
 * Calls CardWithNewLabel again with the stored modifier, content, isNew flag and click handler,
 * using the Composer it is given, so the card can be composed again from its saved inputs.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ComposeUtils

internal class CardWithNewLabelCardWithNewLabelClosure2(
    private val modifier: Modifier,
    private val content: (Composer, Int) -> Unit,
    private val isNew: Boolean,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changedFlags argument is ignored: the stored changed mask gets its lowest bit set and
     * passes through ComposeUtils.updateChangedFlags, while defaultFlags goes through as is.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        CardWithNewLabel(
            modifier,
            content,
            isNew,
            onClick,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
