/*
 * Adapts a two-int move callback to onMove by packing from and to into one IntPair; a move from 2
 * to 0 becomes IntPair(2, 0).
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import app.layout2.IntPair

internal class MoveIntPairLambda(
    private val onMove: Function1<IntPair, Unit>,
) : Function2<Int, Int, Unit> {
    override fun invoke(
        from: Int,
        to: Int,
    ) {
        onMove(IntPair(from, to))
    }
}
