/*
 * Builds the body of the screen frame: a full-size box that takes pull-to-refresh input through
 * pullRefreshState and is filled with the colour read through j_2.a. Inside the box, content gets
 * the box scope, the maximum width as an h2.e_2 and listState. RefreshIndicator is then drawn
 * using the refreshing flag and the same pullRefreshState.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.j_2
import androidx.compose.material.pullrefresh.d_2
import dk.selvelix.sharedUi.pullRefresh.RefreshIndicator
import j0.f_2
import v.f0

// Body of Frame: pull-to-refresh box holding the content and the refresh indicator.
internal class SolteVikScreenFrameClosure2(
    val listState: e_2,
    val pullRefreshState: d_2,
    val content: (h_2, h2.e_2, e_2, f_2, Int) -> Unit,
    val refreshing: Boolean,
) : (f0, f_2, Int) -> Unit {
    override fun invoke(paddingValues: f0, composer: f_2, changed: Int) {
        if ((changed and 0x51) == 16 && (composer as androidx.compose.runtime.d_2).B()) {
            (composer as androidx.compose.runtime.d_2).P()
        } else {
            val fillMaxSize = r_2.c
            // Modifiers are chained in order: full size, then pull-refresh, then the background
            // colour.
            val pullRefreshModifier = androidx.compose.material.pullrefresh.b_2.a(fillMaxSize, pullRefreshState)
            val surfaceColor = k8.a_2.K0((composer as androidx.compose.runtime.d_2).l(j_2.a) as e0.f_2)
            val boxModifier = androidx.compose.foundation.e_2.f(pullRefreshModifier, surfaceColor)
            androidx.compose.foundation.layout.a_2.a(
                boxModifier,
                null,
                false,
                k8.a_2.A(composer, -338894094, true, { boxScope: h_2, boxComposer: f_2, boxChanged: Int ->
                    var dirty = boxChanged
                    // When the low bits hold nothing about boxScope, they are set from
                    // g(boxScope): 4 if it returns true, 2 otherwise.
                    if ((dirty and 0xe) == 0) {
                        dirty = dirty or if ((boxComposer as androidx.compose.runtime.d_2).g(boxScope)) 4 else 2
                    }
                    if ((dirty and 0x5b) == 18 && (boxComposer as androidx.compose.runtime.d_2).B()) {
                        (boxComposer as androidx.compose.runtime.d_2).P()
                    } else {
                        val constraints = boxScope.b
                        // Unbounded constraints give an infinite size
                        val maxSize = if (h2.a_2.c(constraints)) {
                            // Only the width of the constraints is used; it is converted to a
                            // Float by boxScope.a.u0 before being wrapped for content.
                            val maxWidth = h2.a_2.g(constraints)
                            boxScope.a.u0(maxWidth)
                        } else {
                            Float.POSITIVE_INFINITY
                        }
                        // content receives only the dirty bits under mask 0xe, which are the bits
                        // worked out above for boxScope.
                        content(boxScope, h2.e_2(maxSize), listState, boxComposer, dirty and 0xe)
                        // This is emitted after content inside the same box, so it is drawn above
                        // it, and it is placed by boxScope.a with rq.r_2.n.
                        RefreshIndicator(
                            refreshing,
                            pullRefreshState,
                            boxScope.a(u0.i_2.b, rq.r_2.n),
                            boxComposer,
                            64,
                            0,
                        )
                    }
                }),
                composer,
                3072,
                6,
            )
        }
    }
}
