/*
 * Stores the arguments for NumbersTextCompose and replays them on invoke. Its own force argument
 * is ignored.
 */
package dk.selvelix.sharedUi.keypad

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda
import r5.b0_2

// Restart lambda that re-invokes NumbersTextCompose on recomposition.
internal class PinpadNumbersTextComposeClosure2(
    number: Int,
    changed: Int,
    modifier: Modifier,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    val number: Int = number
    val modifier: Modifier = modifier
    val changed: Int = changed

    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 is the only change made to the stored changed value.
        val changedFlags = b0_2.Y(changed or 1)
        // The parameter order here differs from the constructor's: number, flags, composer,
        // modifier.
        NumbersTextCompose(number, changedFlags, composer, modifier)
    }
}
