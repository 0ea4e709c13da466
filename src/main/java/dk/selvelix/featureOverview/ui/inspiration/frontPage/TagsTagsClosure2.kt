/*
 * Holds every argument of a Tags call and makes that call again, with the caller's default flags,
 * when invoked with a composer.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import j0.f_2
import r5.b0_2
import u0.k_2

internal class TagsTagsClosure2(
    private val spacing: Float,
    private val tags: List<String>,
    private val selectedIndex: Int,
    private val onTagSelected: (String) -> Unit,
    private val showPlaceholders: Boolean,
    private val modifier: k_2,
    private val `$changed`: Int,
    private val `$defaultFlags`: Int
) : (f_2?, Int) -> Unit {
    /**
     * The incoming changed value is ignored; the captured $changed with bit 1 set goes through
     * b0_2.Y instead, and $defaultFlags is passed through unchanged.
     */
    override fun invoke(composer: f_2?, changed: Int) {
        Tags(
            spacing = spacing,
            tags = tags,
            selectedIndex = selectedIndex,
            onTagSelected = onTagSelected,
            showPlaceholders = showPlaceholders,
            modifier = modifier,
            composer = composer,
            changed = b0_2.Y(`$changed` or 1),
            default = `$defaultFlags`
        )
    }
}
