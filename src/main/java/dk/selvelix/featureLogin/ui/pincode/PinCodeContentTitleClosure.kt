/*
 * Calls Title again with the stored text. Title takes the flags and composer before the text, with
 * the mask built from the stored flags with bit 0 set.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class PinCodeContentTitleClosure(
    private val title: String,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        Title(
            updateChangedFlags(flags or 1),
            composer,
            title,
        )
    }
}
