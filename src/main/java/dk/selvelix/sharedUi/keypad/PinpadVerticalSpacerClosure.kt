/*
 * Keeps the changed flags for VerticalSpacer. On invoke, force is ignored and the flags get their
 * lowest bit set.
 */
package dk.selvelix.sharedUi.keypad

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda
import r5.b0_2

// Restart lambda that re-invokes VerticalSpacer on recomposition.
internal class PinpadVerticalSpacerClosure(
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        VerticalSpacer(composer, b0_2.Y(changed or 1))
    }
}
