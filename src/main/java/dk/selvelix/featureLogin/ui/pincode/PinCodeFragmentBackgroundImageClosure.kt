/*
 * Keeps BackgroundImage's changed flags so Compose can redraw just that call.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes BackgroundImage on recomposition
internal class PinCodeFragmentBackgroundImageClosure(
    private val changedFlags: Int,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // ORing 1 into the stored flags forces the rerun, and the incoming changed argument plays
        // no part.
        BackgroundImage(
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
