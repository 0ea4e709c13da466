/*
 * Calls Subtitle again with the stored text. Subtitle takes the flags and composer before the
 * text, which is the reverse of the other calls here.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PinCodeContentSubtitleClosure(
    private val subtitle: String,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        Subtitle(
            updateChangedFlags(flags or 1),
            composer,
            subtitle,
        )
    }
}
