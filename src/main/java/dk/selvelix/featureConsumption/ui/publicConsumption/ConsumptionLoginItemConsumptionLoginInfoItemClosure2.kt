package dk.selvelix.featureConsumption.ui.publicConsumption

import j0.Composer
import kotlin.jvm.internal.Lambda
import r5.b0_2

// Restarts the login info item when its recompose scope is invalidated.
internal class ConsumptionLoginItemConsumptionLoginInfoItemClosure2(
    val text: String,
    val changed: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The caller's changed flags get their lowest bit set before they go through b0_2.Y. The
     * incoming p2 is ignored.
     */
    override fun invoke(p1: Composer, p2: Int) {
        loginInfoItem(b0_2.Y(changed or 1), p1, text)
    }
}
