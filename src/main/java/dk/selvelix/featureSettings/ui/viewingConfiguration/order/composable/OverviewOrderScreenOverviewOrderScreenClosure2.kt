/*
 * Body slot of the order screen. It emits a box whose modifier combines r_2.c with a value read
 * through l(j_2.a), and places the DragDropList of items inside it. The move callback is kept
 * across passes and turns two indices into an IntPair for onMove. The box is emitted through a
 * fixed run of composer calls: W, Z, n or m0, the i updates, x, then a closing run of t calls.
 * That order must be kept when editing.
 */
package dk.selvelix.featureSettings.ui.viewingConfiguration.order.composable

import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2
import j0.f_2
import j0.i1_2
import app.layout2.IntPair
import v.f0

internal class OverviewOrderScreenOverviewOrderScreenClosure2(
    private val items: List<String>,
    private val onMove: Function1<IntPair, Unit>,
) : Function3<f0, f_2, Int, Unit> {
    override fun invoke(
        paddingValues: f0,
        composer: f_2,
        changed: Int,
    ) {
        // This reverses the usual early exit. Content is built unless the flags masked with 0x51
        // equal 16 and B() returns true, in which case the else branch calls P().
        if ((changed and 0x51) != 16 || !(composer as d_2).B()) {
            val c1 = r_2.c
            val composerImpl = composer as d_2
            val modifier =
                androidx.compose.foundation.e_2.f(
                    c1,
                    k8.a_2.K0(
                        composerImpl.l(j_2.a) as e0.f_2,
                    ),
                )
            composerImpl.W(733328855)
            // The measure policy comes from e_2.c with rq.r_2.k and false. It is written onto the
            // node below together with the composition-local map.
            val rememberBoxMeasurePolicy =
                androidx.compose.foundation.layout.e_2.c(rq.r_2.k, false, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val compositionLocalMap = composerImpl.o()
            val factory = androidx.compose.ui.node.d_2.b
            val cmpMeasureLambda = androidx.compose.ui.layout.d_2.m(modifier)
            // If composerImpl.a is not a j0.c_2, e_2.w() runs and a NullPointerException is
            // thrown, so nothing is emitted.
            if (composerImpl.a !is j0.c_2) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            } else {
                composerImpl.Z()
                // The O flag picks between n(factory) and m0(); the updates that follow run in
                // both cases.
                if (composerImpl.O) {
                    composerImpl.n(factory)
                } else {
                    composerImpl.m0()
                }
                androidx.compose.runtime.e_2.i(composerImpl, rememberBoxMeasurePolicy, androidx.compose.ui.node.d_2.f)
                androidx.compose.runtime.e_2.i(composerImpl, compositionLocalMap, androidx.compose.ui.node.d_2.e)
                val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
                // The key hash is written only when O is true or K() returns something other than
                // compositeKeyHash. An unchanged hash on a later pass skips g0.b_2.v.
                if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                    g0.b_2.v(
                        compositeKeyHash,
                        composerImpl,
                        compositeKeyHash,
                        setCompositeKeyHash,
                    )
                }
                g0.b_2.x(
                    0,
                    cmpMeasureLambda,
                    i1_2(composerImpl),
                    composerImpl,
                    2058660585,
                    599935070,
                )
                // As in the toolbar slot, the MoveIntPairLambda is rebuilt only when i(onMove)
                // reports a change or K() returns et.b_2.G. DragDropList therefore gets the same
                // callback object while onMove is unchanged.
                val onMoveChanged = composerImpl.i(onMove)
                var objRememberedValue = composerImpl.K()
                if (onMoveChanged || objRememberedValue === et.b_2.G) {
                    objRememberedValue =
                        MoveIntPairLambda(
                            onMove,
                        )
                    composerImpl.j0(objRememberedValue)
                }
                val onMove = objRememberedValue as Function2<Int, Int, Unit>
                composerImpl.t(false)
                // DragDropList gets flag 8 here. The t calls after it belong to the fixed closing
                // run, so keep their order and count.
                DragDropList(items, onMove, composerImpl, 8)
                composerImpl.t(false)
                composerImpl.t(true)
                composerImpl.t(false)
                composerImpl.t(false)
            }
        } else {
            composer.P()
        }
    }
}
