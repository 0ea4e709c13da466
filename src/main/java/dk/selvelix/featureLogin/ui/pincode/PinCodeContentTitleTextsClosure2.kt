/*
 * Holds the arguments of one TitleTexts call so Compose can rerun only that call later. It sets
 * the lowest flag bit before updateChangedFlags so the rerun is not skipped.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Restart lambda that re-invokes TitleTexts on recomposition
internal class PinCodeContentTitleTextsClosure2(
    private val title: String,
    private val changedFlags: Int,
    private val subtitle: String,
    private val isLockState: Boolean,
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // The arguments go in the order isLockState, title, subtitle, not the constructor order.
        // The changed value passed in is ignored.
        TitleTexts(
            isLockState,
            title,
            subtitle,
            composer,
            updateChangedFlags(changedFlags or 1)
        )
    }
}
