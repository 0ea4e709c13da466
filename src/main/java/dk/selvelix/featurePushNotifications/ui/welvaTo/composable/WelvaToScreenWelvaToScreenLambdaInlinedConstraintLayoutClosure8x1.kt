/*
 * Writes the captured h_2 measurer into the designInfoProvider semantics property every time this
 * semantics block is applied.
 */
package dk.selvelix.featurePushNotifications.ui.welvaTo.composable

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.designInfoProvider
import androidx.constraintlayout.compose.h_2

class WelvaToScreenWelvaToScreenLambdaInlinedConstraintLayoutClosure8x1(
    private val measurer: h_2
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        semantics.designInfoProvider = measurer
    }
}
