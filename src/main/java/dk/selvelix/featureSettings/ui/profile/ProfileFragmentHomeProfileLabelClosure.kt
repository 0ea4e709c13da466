/*
 * Restart lambda that runs HomeProfileLabel again, ignoring the incoming changed value and using
 * the captured flags with the low bit set.
 */
package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

// Recomposes HomeProfileLabel.
internal class ProfileFragmentHomeProfileLabelClosure(
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        HomeProfileLabel(composer, updateChangedFlags(this.changed or 1))
    }
}
