/*
 * Stores the arguments of one TaxIndicator call so it can be run again with whatever composer is
 * supplied. The parameter changed of invoke is not used; the stored flags are used instead.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class TaxIndicatorTaxIndicatorClosure3(
    val modifier: Modifier,
    val selected: Boolean?,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val changedFlags: Int,
    val defaultFlags: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        TaxIndicator(
            modifier = this@TaxIndicatorTaxIndicatorClosure3.modifier,
            selected = this@TaxIndicatorTaxIndicatorClosure3.selected,
            enabled = this@TaxIndicatorTaxIndicatorClosure3.enabled,
            onClick = this@TaxIndicatorTaxIndicatorClosure3.onClick,
            composer = composer,
            changed = updateChangedFlags(flags = this@TaxIndicatorTaxIndicatorClosure3.changedFlags or 1),
            default = this@TaxIndicatorTaxIndicatorClosure3.defaultFlags,
        )
    }
}
