/*
 * Re-enters FaqNameProtectionContent with the stored back, okay and call callbacks, in that order.
 * It passes the supplied composer and the stored changedFlags with the lowest bit set, after
 * updateChangedFlags has processed them.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FaqNameProtectionScreenFaqNameProtectionContentClosure3(
    private val onBackClick: () -> Unit,
    private val onOkayClick: () -> Unit,
    private val onCallClick: () -> Unit,
    private val changedFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        val changedFlags2 =
            updateChangedFlags(
                this.changedFlags or
                        0b0001
            )
        FaqNameProtectionContent(
            onBackClick,
            onOkayClick,
            onCallClick,
            composer,
            changedFlags2
        )
    }
}
