/*
 * Draws a column with a weighted element followed by an action button, inside an
 * animated-visibility scope. The column setup follows the same run of composerImpl calls as the
 * list content closure, using a plain Modifier. The button gets its text and enabled state from
 * the constructor values, and its click goes through a ContinueClickHandler that hands the
 * captured items to onContinueClicked. The method closes with a single LayoutOutlines.endGroups
 * call.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import columnlayout.ColumnMeasurePolicies
import columnlayout.ColumnWeights
import composeoutline.LayoutOutlines
import dk.selvelix.sharedUi.button.Buttons
import app.ui.selector.CheckmarkSelectorItem

internal class MultipleSelectScreenMultipleSelectScreenContentClosure1x4(
    val text: String,
    val items: List<CheckmarkSelectorItem>,
    val onContinueClicked: (List<CheckmarkSelectorItem>) -> Unit,
    val isEnabled: Boolean
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        val composerImpl = composer as d_2

        // Column holding a flexible spacer and the continue button
        composerImpl.W(-483455358)
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(
            androidx.compose.foundation.layout.b_2.c,
            Alignments.start,
            composerImpl
        )
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        // A plain Modifier, unlike the list closure, which materializes its scroll and gradient
        // modifiers here.
        val materializer = androidx.compose.ui.layout.d_2.m(Modifier)
        if (composerImpl.a !is Applier) {
            kotlin.jvm.internal.e_2.w()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            LayoutOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // The materializer call and the W(2058660585) call are two separate steps here; the list
        // closure passes the same key to LayoutOutlines.materializeAndStartGroup instead.
        materializer.invoke(SkippableUpdater(composerImpl), composerImpl, 0)
        composerImpl.W(2058660585)
        // The weighted element comes before the button, so the button is placed after it in the
        // column.
        androidx.compose.foundation.layout.e_2.a(ColumnWeights.weight(Modifier), composerImpl, 0)
        val horizontalPadding = 44f
        // 44 fills both horizontal slots, the same value used beside the title in the list
        // closure, with 0 and 42 for the other two sides.
        val buttonModifier = androidx.compose.foundation.layout.r_2.g(
            androidx.compose.foundation.layout.a_2.q(
                Modifier,
                androidx.compose.foundation.layout.a_2.c(horizontalPadding, 0.0f, horizontalPadding, 42f, 2)
            )
        )
        // A new ContinueClickHandler is built on each run and holds the current items, so a click
        // reports the list as it was at that composition.
        Buttons.actionButton(
            text,
            ContinueClickHandler(items, onContinueClicked),
            buttonModifier,
            isEnabled,
            false,
            composerImpl,
            0,
            16
        )
        // The flags false, true, false, false are the same sequence the list closure writes out
        // once for each of its two columns.
        LayoutOutlines.endGroups(composerImpl, false, true, false, false)
    }
}
