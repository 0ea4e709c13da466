/*
 * Builds the scrollable part of the content inside an animated-visibility scope. It has an outer
 * column with an element sized from the illustration height, and an inner column with a
 * theme-coloured gradient that holds the padded title, the selector list and a trailing element.
 * Both columns are set up by the same run of composerImpl calls: keyed W calls, an applier check,
 * constructor use or m0, then the measure policy, locals and key hash setters before the modifier
 * is materialized. Selection changes leave through a cached SelectionChangeHandler. The method
 * ends with a fixed run of t calls.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import alignment.Alignments
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import brush.Brushes
import columnlayout.ColumnMeasurePolicies
import columnlayout.Padding
import composeoutline.LayoutOutlines
import dimens.Dimens
import dk.selvelix.sharedUi.selector.Selectors
import graphics.Color
import graphics.TileModes
import app.ui.selector.CheckmarkSelectorItem
import selector.SelectorItem
import me.TextStyles
import themecolors.ThemeColors

internal class MultipleSelectScreenMultipleSelectScreenContentClosure1x2(
    val title: String,
    val items: List<CheckmarkSelectorItem>,
    val onSelectionChanged: (List<CheckmarkSelectorItem>) -> Unit
) : (AnimatedVisibilityScope, Composer, Int) -> Unit {
    override fun invoke(scope: AnimatedVisibilityScope, composer: Composer, changed: Int) {
        // Only the outer column gets scrollModifier; the gradient column and everything in it are
        // nested inside, so they all move together.
        val scrollModifier = androidx.compose.foundation.e_2.n(Modifier, androidx.compose.foundation.e_2.m(composer))
        // The cast is required for the direct member calls below and throws ClassCastException if
        // the composer is not a d_2.
        val composerImpl = composer as d_2

        // Outer scrollable column
        composerImpl.W(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.c
        val horizontalAlignment = Alignments.start
        val measurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        // Captured before the node step so it can be compared with the value read back after the
        // measure policy and locals are set.
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        val materializer = androidx.compose.ui.layout.d_2.m(scrollModifier)
        // Computed once and reused for the inner column, so the applier check is not repeated.
        val hasValidApplier = composerImpl.a is Applier
        if (!hasValidApplier) {
            kotlin.jvm.internal.e_2.w()
        }
        composerImpl.Z()
        // constructor is passed to n only when composerImpl.O is set; otherwise m0 is called and
        // constructor is not used.
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.i(composerImpl, localMap, setLocalMap)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        // setCompositeKeyHash runs only when composerImpl.O is set or the value read back differs
        // from the captured hash, so an unchanged hash is not written again.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            LayoutOutlines.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        // Takes the same 2058660585 key that the button closure passes to W on its own after
        // calling its materializer.
        LayoutOutlines.materializeAndStartGroup(0, materializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // The value 20 + Dimens.illustrationHeight ties this element to the illustration's height,
        // which keeps the list content below the illustration.
        androidx.compose.foundation.layout.a_2.d(
            androidx.compose.foundation.layout.a_2.v(Modifier, 0.0f, 20 + Dimens.illustrationHeight, 0.0f, 0.0f, 13),
            composerImpl
        )

        // Inner column with gradient background
        val defaultTileMode = TileModes.defaultTileMode
        val colorsLocal = androidx.compose.material.j_2.a
        // Both stop colours are derived through ThemeColors from the Colors read via colorsLocal,
        // so the gradient follows the theme; the second colour sits at fraction 0.3.
        val colorStops = arrayOf(
            Pair(0.0f, Color(ThemeColors.gradientTopColor(composerImpl.l(colorsLocal) as Colors))),
            Pair(0.3f, Color(ThemeColors.gradientBottomColor(composerImpl.l(colorsLocal) as Colors)))
        )
        val gradientModifier = androidx.compose.foundation.e_2.d(Modifier, Brushes.gradient(colorStops, 140.0f, 8), null, 6)
        composerImpl.W(-483455358)
        // The inner column reuses the outer arrangement, alignment, constructor, setters and
        // applier result; only its measure policy, key hash, locals and materializer are taken
        // again.
        val innerMeasurePolicy = ColumnMeasurePolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        val innerCompositeKeyHash = composerImpl.P
        val innerLocalMap = composerImpl.o()
        val innerMaterializer = androidx.compose.ui.layout.d_2.m(gradientModifier)
        if (!hasValidApplier) {
            kotlin.jvm.internal.e_2.w()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(constructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, innerMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.e_2.i(composerImpl, innerLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != innerCompositeKeyHash) {
            LayoutOutlines.setCompositeKeyHash(innerCompositeKeyHash, composerImpl, innerCompositeKeyHash, setCompositeKeyHash)
        }
        LayoutOutlines.materializeAndStartGroup(0, innerMaterializer, SkippableUpdater(composerImpl), composerImpl, 2058660585)
        // Padding takes these as horizontal, vertical, horizontal, vertical, so opposite sides
        // share 44 and 16.
        val horizontalPadding = 44f
        val verticalPadding = 16f
        androidx.compose.material.m0_2.b(
            title,
            androidx.compose.foundation.layout.a_2.q(
                Modifier,
                Padding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            ),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            TextStyles.titleStyle(composerImpl.l(androidx.compose.material.n0_2.b) as Typography, composerImpl),
            composerImpl,
            48,
            0,
            65532
        )

        // Remembered handler, recreated when the callback changes
        composerImpl.W(-1452627910)
        val callbackChanged = composerImpl.i(onSelectionChanged)
        var handler = composerImpl.K()
        // A new SelectionChangeHandler is made only when callbackChanged is true or the stored
        // value is Composer.Empty; otherwise the cached one is reused, so selectorList gets the
        // same instance while onSelectionChanged stays the same.
        if (callbackChanged || handler === Composer.Empty) {
            handler = SelectionChangeHandler(onSelectionChanged)
            composerImpl.j0(handler)
        }
        @Suppress("UNCHECKED_CAST")
        val onListChanged = handler as (List<SelectorItem?>) -> Unit
        composerImpl.t(false)
        // items go in as CheckmarkSelectorItem values, and changed lists come back through
        // onListChanged as SelectorItem values, which the handler casts back.
        Selectors.selectorList(null, null, items, onListChanged, composerImpl, 512, 3)
        androidx.compose.foundation.layout.e_2.a(
            androidx.compose.foundation.layout.r_2.h(androidx.compose.foundation.layout.r_2.g(Modifier), 100f),
            composerImpl,
            6
        )
        // These eight calls are the sequence false, true, false, false written out twice, one pass
        // for each column opened above, and match what the button closure passes to
        // LayoutOutlines.endGroups for its one column.
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
        composerImpl.t(false)
        composerImpl.t(true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
}
