/*
 * Calls ErrorShakeAnimation again with the scope, text and callback it holds, as a lambda taking a
 * Composer and a changed mask.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import kotlinx.coroutines.CoroutineScope

internal class PinCodeContentErrorShakeAnimationClosure2(
    private val scope: CoroutineScope,
    private val text: String,
    private val onValueChange: (Float) -> Unit,
    private val flags: Int,
) : (Composer, Int) -> Unit {
    override operator fun invoke(composer: Composer, changed: Int) {
        ErrorShakeAnimation(
            scope,
            text,
            onValueChange,
            composer,
            updateChangedFlags(flags or 0b1),
        )
    }
}
