/*
 * Keeps every argument of one Header call so that Compose can replay it unchanged; unlike the
 * ArticleItem replay, it carries no default mask.
 */
package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Runs Header again when its scope is recomposed.
internal class InspirationScreenHeaderClosure3(
    private val tags: List<String>,
    private val onTabSelected: (String) -> Unit,
    private val alpha: Float,
    private val selectedIndex: Int,
    private val isLoading: Boolean,
    private val onHeightChanged: (Int) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, force: Int) {
        // The force argument is unused; the lowest bit is set in the saved changed mask so the
        // header recomposes rather than skips.
        Header(
            tags,
            onTabSelected,
            alpha,
            selectedIndex,
            isLoading,
            onHeightChanged,
            composer,
            updateChangedFlags(changed or 1)
        )
    }
}
