/*
 * Keeps the title, the nullable subtitle and the changed mask of one Header call, so a restart
 * redraws the header with those same strings.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restarts Header when its scope is recomposed.
internal class ArticleScreenHeaderClosure2(
    private val title: String,
    private val subtitle: String?,
    private val tmp2_changed: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(lhs: Composer, rhs: Int) {
        // Bit 0 forces the replay, and the Int argument is ignored.
        return Header(title, subtitle, lhs, updateChangedFlags(tmp2_changed or 0b1))
    }
}
