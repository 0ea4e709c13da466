/*
 * Keeps the arguments of one loginItem call so a recomposition can repeat that call unchanged.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.b0_2
import u0.Modifier

// Restarts the login item when its recompose scope is invalidated.
internal class ConsumptionLoginItemConsumptionLoginItemClosure2(
    val modifier: Modifier,
    val onClick: () -> Unit,
    val changed: Int,
    val defaultBits: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(p1: Composer, p2: Int) {
        // The stored changed flags get their lowest bit set before b0_2.Y; p2 is ignored.
        val i = b0_2.Y(changed or 1)
        loginItem(modifier, onClick, p1, i, defaultBits)
    }
}
