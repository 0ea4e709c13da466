/*
 * Renders one placeholder tag chip in a lazy list slot, always with the same string resource as
 * its label and a click handler that does nothing.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.lazy.LazyItemScope
import dk.selvelix.R
import j0.f_2

class IndexedTagItemContent(
    private val tags: ArrayList<Int>
) : (LazyItemScope, Int, f_2?, Int) -> Unit {
    override fun invoke(itemScope: LazyItemScope, index: Int, composer: f_2?, changed: Int) {
        val tag = a6.f_2.Q0(R.string.inspiration_header_tag_all, composer)
        // With the 0..19 list that TagsLazyRowContent builds, only index 0 yields false, so the
        // first chip is unselected and enabled while chips 1 to 19 are selected and disabled.
        val tagSelected = tags[index] != 0
        TagItem(
            tag = tag,
            selected = tagSelected,
            onClick = EmptyTagSelectedHandler,
            enabled = !tagSelected,
            composer = composer,
            changed = 384,
            default = 0
        )
    }
}
