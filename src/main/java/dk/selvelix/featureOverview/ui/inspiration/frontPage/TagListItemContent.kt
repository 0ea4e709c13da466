/*
 * Renders one real tag chip in a lazy list slot, forwards its clicks to the supplied callback and
 * decides from list positions whether the chip is enabled.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.lazy.LazyItemScope
import j0.f_2

class TagListItemContent(
    private val tags: List<String>,
    private val itemContent: (String) -> Unit,
    private val tagList: List<String>,
    private val selectedIndex: Int
) : (LazyItemScope, Int, f_2?, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: f_2?, changed: Int) {
        // A chip is enabled only when tagList.indexOf(tag) equals selectedIndex; indexOf returns
        // the first match, so with tags [a, b, a] and selectedIndex 0 both a chips are enabled.
        val tag = tags[index]
        // Default mask 2: the callee uses its own default for "selected".
        TagItem(
            tag = tag,
            selected = false,
            onClick = itemContent,
            enabled = tagList.indexOf(tag) == selectedIndex,
            composer = composer,
            changed = 0,
            default = 2
        )
    }
}
