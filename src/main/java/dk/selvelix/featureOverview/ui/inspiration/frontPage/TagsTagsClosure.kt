/*
 * Builds the horizontally scrolling row of tags. It pads the caller's modifier, uses spacing as
 * content padding and hands the row's items to TagsLazyRowContent.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.LazyRow
import j0.f_2
import u0.k_2

internal class TagsTagsClosure(
    private val modifier: k_2,
    private val spacing: Float,
    private val enabled: Boolean,
    private val tags: List<String>,
    private val onTagSelected: (String) -> Unit,
    private val selectedIndex: Int
) : (Boolean, f_2?, Int) -> Unit {
    /**
     * The visible argument becomes showPlaceholders, so true shows the twenty placeholder chips,
     * and userScrollEnabled is the negation of enabled, so the row scrolls only while enabled is
     * false.
     */
    override fun invoke(visible: Boolean, composer: f_2?, changed: Int) {
        // Default mask 122: state, reverseLayout, arrangement, alignment and fling behaviour use their defaults.
        LazyRow(
            // 27 above and 25 below; the horizontal sides keep their defaults.
            modifier = r_2.g(androidx.compose.foundation.layout.a_2.v(modifier, 0.0f, 27f, 0.0f, 25f, 5)),
            state = null,
            contentPadding = androidx.compose.foundation.layout.a_2.b(spacing, 0.0f, 2),
            reverseLayout = false,
            horizontalArrangement = null,
            verticalAlignment = null,
            flingBehavior = null,
            userScrollEnabled = !enabled,
            content = TagsLazyRowContent(visible, tags, onTagSelected, selectedIndex),
            composer = composer,
            changed = 0,
            default = 122
        )
    }
}
