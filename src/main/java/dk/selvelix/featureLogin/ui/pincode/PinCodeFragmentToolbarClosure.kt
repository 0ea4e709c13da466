/*
 * Keeps Toolbar's changed flags so Compose can rerun that call alone.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes Toolbar on recomposition
internal class PinCodeFragmentToolbarClosure(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing 1 marks the rerun as forced. The changed argument passed in is ignored.
        Toolbar(
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
