/*
 * Calls CategoryPromo again with the stored modifier, title, description and click handler, using
 * the Composer it is given, so the promo can be composed again from its saved inputs.
 */
package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import util.ComposeUtils

internal class CategoryPromoCategoryPromoClosure2(
    private val modifier: Modifier,
    private val title: String,
    private val description: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    /**
     * The changedFlags argument is ignored: the stored changed mask gets its lowest bit set and
     * passes through ComposeUtils.updateChangedFlags, while defaultFlags goes through as is.
     */
    override fun invoke(composer: Composer, changedFlags: Int) {
        CategoryPromo(
            modifier,
            title,
            description,
            onClick,
            composer,
            ComposeUtils.updateChangedFlags(changed or 1),
            defaultFlags
        )
    }
}
