/*
 * Stores the arguments of one HomeSizeContent call and, when invoked with a Composer, calls
 * HomeSizeContent again with exactly those values.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import r5.ComposeUtils

// Recomposition callback that re-invokes HomeSizeContent with the captured arguments.
internal class HomeSizeScreenHomeSizeContentClosure(
    val title: String,
    val onSizeSelected: (String) -> Unit,
    val selectedSize: String,
    val isEnabled: Boolean,
    val changedFlags: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed to invoke is not used; the flags come from the captured
        // changedFlags with bit 1 set, passed through ComposeUtils.updateChangedFlags.
        HomeSizeContent(
            title,
            onSizeSelected,
            selectedSize,
            isEnabled,
            composer,
            ComposeUtils.updateChangedFlags(changedFlags or 1)
        )
    }
}
