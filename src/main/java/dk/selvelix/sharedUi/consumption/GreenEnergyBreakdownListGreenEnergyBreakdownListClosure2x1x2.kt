/*
 * Stateless singleton function that returns the result of f() on its c0_2 argument.
 */
package dk.selvelix.sharedUi.consumption

import n1.c0_2

internal object GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x1x2 : (c0_2) -> Any? {
    override fun invoke(it: c0_2): Any? = it.f()
}
