/*
 * Keeps darkIcons and the changed mask, so a restart reapplies the same icon choice through
 * SetStatusBarIconColor.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts SetStatusBarIconColor when its scope is recomposed.
internal class ArticleScreenSetStatusBarIconColorClosure2(
    private val tmp1_changed: Int,
    private val darkIcons: Boolean,
) : (Composer, Int) -> Unit {
    override fun invoke(lhs: Composer, rhs: Int) {
        // The saved mask with bit 0 set forces the replay; rhs is not read.
        return SetStatusBarIconColor(
            darkIcons,
            lhs,
            updateChangedFlags((tmp1_changed or 0b1)),
        )
    }
}
