/*
 * Composable lambda that receives the title and subtitle pair and hands both strings, together
 * with the captured isError, to titleTexts.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer

internal class PinCodeContentPinCodeContentClosure1x1(
    private val isError: Boolean,
) : (Pair<String, String>, Composer, Int) -> Unit {
    override operator fun invoke(texts: Pair<String, String>, composer: Composer, changed: Int) {
        var dirty: Int by kotlin.properties.Delegates.notNull()
        // If the caller leaves bits 1 to 3 of changed at zero, the pair is compared through
        // composer.changed, which adds 0b0100 when it differs or 0b0010 when it is equal;
        // otherwise the caller's bits are kept.
        if (changed and 0b1110 == 0) dirty = changed or (if (composer.changed(texts)) 0b0100 else 0b0010) else dirty = changed
        // Skip when the texts are unchanged and the composer allows skipping.
        if (dirty and 0b1011011 == 0b10010 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // titleTexts always gets a changed mask of 0.
            titleTexts(
                isError,
                texts.first,
                texts.second,
                composer,
                0,
            )
        }
    }
}
