/*
 * Keeps the changed flags for HorizontalSpacer. The force argument is ignored, and the flags get
 * their lowest bit set before b0_2.Y.
 */
package dk.selvelix.sharedUi.keypad

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import r5.b0_2

// Restart lambda that re-invokes HorizontalSpacer on recomposition.
internal class PinpadHorizontalSpacerClosure(
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        HorizontalSpacer(composer, b0_2.Y(changed or 1))
    }
}
