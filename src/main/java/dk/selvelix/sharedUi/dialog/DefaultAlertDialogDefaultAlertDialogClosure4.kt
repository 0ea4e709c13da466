/*
 * Holds every argument of one DefaultAlertDialog call, along with two flag words, so that invoking
 * it with a Composer calls DefaultAlertDialog again with the same visibility, texts, callbacks and
 * color.
 */
package dk.selvelix.sharedUi.dialog

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import kotlin.jvm.internal.Lambda
import r5.b0_2

internal class DefaultAlertDialogDefaultAlertDialogClosure4(
    private val visible: Boolean,
    private val title: String,
    private val message: String,
    private val cancelText: String,
    private val confirmText: String,
    private val onCancel: () -> Unit,
    private val onConfirm: () -> Unit,
    private val color: Color,
    private val changedFlags: Int,
    private val changedFlags2: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    // Re-runs DefaultAlertDialog when its recompose scope is invalidated.
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is not used. The stored changedFlags is ORed with 1 and
        // passed through b0_2.Y, while changedFlags2 goes through as it is.
        DefaultAlertDialog(visible, title, message, cancelText, confirmText, onCancel, onConfirm, color, composer, b0_2.Y(changedFlags or 1), changedFlags2)
    }

}
