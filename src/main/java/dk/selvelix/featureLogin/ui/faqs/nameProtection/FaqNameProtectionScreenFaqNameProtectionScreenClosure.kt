/*
 * Re-enters FaqNameProtectionScreen with the stored okay, call and back callbacks, in that order.
 * It passes the supplied composer and the stored changedFlags with the lowest bit set, after
 * updateChangedFlags has processed them. The callback order differs from the content closure's.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FaqNameProtectionScreenFaqNameProtectionScreenClosure(
    private val onOkayClick: () -> Unit,
    private val onCallClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val changedFlags2 =
            updateChangedFlags(
                changedFlags or
                        0b0001
            )
        FaqNameProtectionScreen(
            onOkayClick,
            onCallClick,
            onBackClick,
            composer,
            changedFlags2
        )
    }
}
