/*
 * Calls ForgotPinCodeText again with the modifier and click handler it holds, building the changed
 * mask from the stored flags with bit 0 set instead of the changed argument.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

internal class PinCodeContentForgotPinCodeTextClosure(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        ForgotPinCodeText(
            modifier,
            onClick,
            composer,
            updateChangedFlags(flags or 0b1),
        )
    }
}
