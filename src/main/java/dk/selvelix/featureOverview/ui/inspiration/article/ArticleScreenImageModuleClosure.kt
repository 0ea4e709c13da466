/*
 * Keeps the scope, modifier, image, changed mask and default mask of one ImageModule call, so that
 * call can be replayed unchanged on restart.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import v.o

// Restarts ImageModule when its scope is recomposed.
internal class ArticleScreenImageModuleClosure(
    private val scope: o,
    private val modifier: Modifier,
    private val image: app.overview2.ImageModule,
    private val tmp3_changed: Int,
    private val tmp4_default: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(lhs: Composer, rhs: Int) {
        // Only the changed mask gets bit 0 and goes through updateChangedFlags; tmp4_default is
        // passed through as it was saved.
        return ImageModule(scope, modifier, image, lhs, updateChangedFlags(tmp3_changed or 0b1), tmp4_default)
    }
}
