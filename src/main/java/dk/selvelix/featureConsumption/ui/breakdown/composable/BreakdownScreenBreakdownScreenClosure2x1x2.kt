/*
 * Renders the highlights section of the breakdown list. An a_2.d call with 24f before the block
 * and one with 33f after it run on every rebuild. Between them, a column is emitted only for a
 * ContentState whose screenData.categories is non-empty. That column is spaced by 17f and holds
 * one ConsumptionInfoItem per entry of screenData.highlights. Any other state, or empty
 * categories, leaves only the two outer calls and the W/t pair around the conditional.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import alignment.Alignment
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.Highlight
import app.consumption.breakdown.ScreenState
import composeutil.ComposerUtilsKt
import dk.selvelix.featureConsumption.ui.ConsumptionInfoItem
import layout.BoxMeasurePolicy
import runtime.Composer
import runtime.ComposerHolder
import runtime.NodeApplier
import ui.Modifier

internal class BreakdownScreenBreakdownScreenClosure2x1x2(
    private val uiState: ScreenState
) : Function3<androidx.compose.foundation.lazy.b_2, Composer, Int, Unit> {
    override fun invoke(scope: androidx.compose.foundation.lazy.b_2, composer: Composer, changed: Int) {
        // When (changed and 81) equals 16, e.g. changed = 16, and B() is true, P() runs in place
        // of the body.
        if ((changed and 81) != 16 || !(composer as androidx.compose.runtime.d_2).B()) {
            val modifierRoot = Modifier
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 24f), composer)
            val composerImpl = composer as androidx.compose.runtime.d_2
            // This W and the t(false) at the end surround the conditional block and run whether or
            // not the column is built.
            composerImpl.W(-1090897818)
            val state = uiState
            if (state is ContentState) {
                // The column depends on categories being non-empty while its items come from
                // highlights, so non-empty categories with empty highlights gives a column with no
                // items.
                if (!state.screenData.categories.isEmpty()) {
                    // spacing 17f goes both to a_2.t on the column modifier and to b_2.g for the
                    // vertical arrangement, so the two stay equal.
                    val spacing = 17f
                    val columnModifier = androidx.compose.foundation.layout.a_2.t(modifierRoot, spacing, 0.0F, 2)
                    val horizontalArrangement = androidx.compose.foundation.layout.b_2.a
                    val verticalArrangement = androidx.compose.foundation.layout.b_2.g(spacing)
                    composerImpl.W(-483455358)
                    val measurePolicy = BoxMeasurePolicy.create(verticalArrangement, Alignment.start, composerImpl)
                    composerImpl.W(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.o()
                    val nodeFactory = androidx.compose.ui.node.d_2.b
                    val materializer = androidx.compose.ui.layout.d_2.m(columnModifier)
                    // If a is not a NodeApplier, the body ends with a NullPointerException before
                    // the column is built.
                    if (composerImpl.a !is NodeApplier) {
                        kotlin.jvm.internal.e_2.w()
                        throw NullPointerException()
                    }
                    composerImpl.Z()
                    if (composerImpl.O) {
                        composerImpl.n(nodeFactory)
                    } else {
                        composerImpl.m0()
                    }
                    androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
                    androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
                    val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
                    if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                        ComposerUtilsKt.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    // materializeAndStartGroup also receives -1090897460, and the endGroups call
                    // after the loop uses the flags false, false, true, false.
                    ComposerUtilsKt.materializeAndStartGroup(0, materializer, ComposerHolder(composerImpl), composerImpl, 2058660585, -1090897460)
                    // The unchecked cast treats highlights as a List<Highlight>; each item passes
                    // its label and value to ConsumptionInfoItem in list order, with 0, 1 and null
                    // fixed.
                    for (highlight in state.screenData.highlights as List<Highlight>) {
                        ConsumptionInfoItem(0, 1, composerImpl, null, highlight.label, highlight.value)
                    }
                    ComposerUtilsKt.endGroups(composerImpl, false, false, true, false)
                    composerImpl.t(false)
                }
            }
            composerImpl.t(false)
            // This trailing a_2.d call with 33f runs on every rebuild, even when no column was
            // built.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifierRoot, 33f), composerImpl)
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
