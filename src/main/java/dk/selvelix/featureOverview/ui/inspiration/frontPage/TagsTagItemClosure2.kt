/*
 * Captures every TagItem argument and calls TagItem again with them when invoked with a composer.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import j0.f_2
import r5.b0_2

internal class TagsTagItemClosure2(
    private val tag: String,
    private val selected: Boolean,
    private val onClick: (String) -> Unit,
    private val enabled: Boolean,
    private val `$changed`: Int,
    private val `$defaultFlags`: Int
) : (f_2?, Int) -> Unit {
    override fun invoke(composer: f_2?, changed: Int) {
        // The incoming changed value is ignored; the captured $changed with bit 1 set goes through
        // b0_2.Y, and $defaultFlags is passed through as it is.
        TagItem(
            tag = tag,
            selected = selected,
            onClick = onClick,
            enabled = enabled,
            composer = composer,
            changed = b0_2.Y(`$changed` or 1),
            default = `$defaultFlags`
        )
    }
}
