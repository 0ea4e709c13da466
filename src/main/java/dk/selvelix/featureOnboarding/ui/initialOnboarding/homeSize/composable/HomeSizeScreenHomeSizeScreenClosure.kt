/*
 * Stores the state and callback of one HomeSizeScreen call and, when invoked with a Composer,
 * calls HomeSizeScreen again with them.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils
import app.homesize.HomeSizeScreenData

// Recomposition callback that re-invokes HomeSizeScreen with the captured arguments.
internal class HomeSizeScreenHomeSizeScreenClosure(
    val state: HomeSizeScreenData,
    val onSizeSelected: (String) -> Unit,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Built from the captured changedFlags with bit 1 set; the changed argument of invoke goes
        // unused.
        val flags = ComposeUtils.updateChangedFlags(changedFlags or 1)
        HomeSizeScreen(state, onSizeSelected, composer, flags)
    }
}
