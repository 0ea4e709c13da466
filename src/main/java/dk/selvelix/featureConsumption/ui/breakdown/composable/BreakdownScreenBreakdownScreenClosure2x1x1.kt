/*
 * Renders the top card of the breakdown list: a column node whose modifier combines
 * advancedShadowShape, a surface colour and a_2.t with 17f. It stacks InfoCard, DateSelectorRow, a
 * d_2.c line and ConsumptionCategoriesArea, with a_2.d calls carrying 12f, 14f, 22f and 16f
 * between them. The same onItemClick goes to both InfoCard and ConsumptionCategoriesArea, and
 * uiState is shared by the date row and the categories area. Node set-up follows the same order as
 * the date picker body.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import alignment.Alignment
import app.consumption.breakdown.ScreenState
import composables.DispatcherProvider
import composeutil.ComposerUtilsKt
import dk.selvelix.coreUi.shadow.advancedShadowShape
import layout.BoxMeasurePolicy
import runtime.Composer
import runtime.ComposerHolder
import runtime.MutableValueState
import runtime.NodeApplier
import theme.AppColors
import ui.Modifier

internal class BreakdownScreenBreakdownScreenClosure2x1x1(
    private val onItemClick: Function1<Any, Unit>,
    private val startDateState: MutableValueState,
    private val endDateState: MutableValueState,
    private val uiState: ScreenState
) : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // (changed and 81) keeps bits 0, 4 and 6; the body is skipped only when this gives 16,
        // e.g. changed = 16 or 48, and B() returns true; changed = 17 gives 17, so the body always
        // runs.
        if ((changed and 81) != 16 || !(composer as androidx.compose.runtime.d_2).B()) {
            val modifierRoot = Modifier
            val animatedModifier = androidx.compose.animation.e_2.a(modifierRoot)
            // thickness feeds both advancedShadowShape and the d_2.c line below, so changing it
            // changes both.
            val thickness: Float = 1f
            val shadowModifier = advancedShadowShape(animatedModifier, 0L, 0.05F, 0.0F, 3f, thickness, 0.0F, 101)
            val colorsLocal = androidx.compose.material.j_2.a
            val composerImpl = composer as androidx.compose.runtime.d_2
            // The surface colour is applied to the shadowed modifier first, then a_2.t with 17f;
            // the result is what gets materialized for the column node.
            val columnModifier = androidx.compose.foundation.layout.a_2.t(
                androidx.compose.foundation.e_2.f(shadowModifier, DispatcherProvider.surfaceColor(composerImpl.l(colorsLocal) as AppColors)),
                17f,
                0.0F,
                2
            )
            composerImpl.W(-483455358)
            // Children are stacked using arrangement b_2.c and Alignment.start.
            val measurePolicy = BoxMeasurePolicy.create(androidx.compose.foundation.layout.b_2.c, Alignment.start, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.m(columnModifier)
            // If a is not a NodeApplier, the body ends with a NullPointerException before any node
            // work.
            if (composerImpl.a !is NodeApplier) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            }
            composerImpl.Z()
            // O chooses n(nodeFactory) over m0() and also forces the hash update below.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // The hash is written when O is true or when K() differs from the value captured from
            // P.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                ComposerUtilsKt.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUtilsKt.materialize(0, materializer, ComposerHolder(composerImpl), composerImpl, 2058660585)
            // The a_2.d calls carry 12f, 14f, 22f and 16f in turn and sit between the children in
            // this order.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 12f), composerImpl)
            val onAction = onItemClick
            // onItemClick goes to InfoCard here and to ConsumptionCategoriesArea below, so both
            // send their actions through the same callback.
            InfoCard(onAction, composerImpl, 0)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 14f), composerImpl)
            val startState = startDateState
            val endState = endDateState
            val state = uiState
            // DateSelectorRow receives both date states and the same uiState that
            // ConsumptionCategoriesArea gets.
            DateSelectorRow(startState, endState, state, composerImpl, 566)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 22f), composerImpl)
            // d_2.c gets DispatcherProvider.dividerColor and the shared thickness of 1f.
            androidx.compose.material.d_2.c(null, DispatcherProvider.dividerColor(composerImpl.l(colorsLocal) as AppColors), thickness, 0.0F, composerImpl, 384, 9)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 16f), composerImpl)
            ConsumptionCategoriesArea(state, onAction, composerImpl, 8)
            composerImpl.t(false)
            composerImpl.t(true)
            composerImpl.t(false)
            composerImpl.t(false)
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
