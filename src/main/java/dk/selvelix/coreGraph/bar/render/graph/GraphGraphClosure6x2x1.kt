/*
 * Installs the graph's tap handler. A tap is matched against stored bar positions with the scroll
 * value added, toggled against the current selection and reported.
 */
package dk.selvelix.coreGraph.bar.render.graph

import androidx.compose.foundation.gestures.p_2
import androidx.compose.material.f0
import chart.BarValue
import chart.Content
import chart.Error
import chart.GraphState
import g1.a_2
import g1.b_2
import j0.d2_2
import j0.s0_2
import k1.t_2
import z0.c_2

/**
 * On tap, selects the bar nearest to the tap position, or clears the selection when that bar is already selected.
 * When the graph is in its error state, a tap calls [onCancel] instead.
 */
internal class GraphGraphClosure6x2x1(
    private val offset: Float,
    private val onIndex: (Int?) -> Unit,
    private val listener: a_2,
    private val onCancel: (Int) -> Unit,
    private val index: Int,
    private val itemsState: d2_2<GraphState>,
    private val positionsState: d2_2<List<Pair<c_2, BarValue>>>,
    private val itemWidth: Float,
    private val scrollState: f0,
    private val selectedIndex: Int?,
    private val visibleState: s0_2<Boolean>,
) : suspend (t_2) -> Unit {
    override suspend fun invoke(gestureScope: t_2) {
        p_2.e(gestureScope, null) { tapOffset: c_2 ->
            val tapX = tapOffset.a
            if (itemsState.value is Content<*>) {
                val range = positionsState.value
                // Each candidate's distance is the absolute value of the scroll value plus c_2.d
                // of the tap x, minus c_2.d of the stored x, minus half the item width. An empty
                // list gives null.
                val best = range.minByOrNull { (position, _) ->
                    kotlin.math.abs(
                        scrollState.e.value.toFloat()
                            + (c_2.d(tapX) - c_2.d(position.a) - itemWidth / 2f),
                    )
                }
                if (best != null) {
                    val touchIndex = best.first.a
                    val barCenter = best.second
                    // Because && binds tighter than ||, this passes when the primary value is
                    // non-negative, or when the secondary value is non-negative and the tap is not
                    // beyond offset.
                    if (barCenter.primaryValue >= 0f || barCenter.secondaryValue >= 0f && c_2.d(tapX) <= offset) {
                        // This finds the first entry matching through c_2.b, or -1 when none does.
                        val graphState = positionsState.value.indexOfFirst { (position, _) -> c_2.b(touchIndex, position.a) }
                        var selected: Int? = graphState
                        // Tapping the already selected bar clears the selection
                        if (!(selectedIndex == null || selected != selectedIndex)) {
                            selected = null
                        }
                        // The label is made visible before the listener is told about the new
                        // selection.
                        visibleState.value = true
                        onIndex.invoke(selected)
                        (listener as b_2).a(we.a_2.d)
                    }
                }
            } else if (itemsState.value is Error) {
                // Taps in any state other than Content or Error do nothing.
                onCancel.invoke(index)
            }
        }
    }
}
