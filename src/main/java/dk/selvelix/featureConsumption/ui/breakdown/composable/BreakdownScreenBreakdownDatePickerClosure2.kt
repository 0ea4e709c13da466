/*
 * Builds the dialog body: a layout node with a colour from DispatcherProvider.surfaceColor and 14f
 * rounded corners, holding a MonthSelectorAndYearPicker bounded by startDate and endDate. The
 * picker shows the date currently in selectedDateState. Every date it reports goes through a
 * DatePickerDateChangeHandler back into that same state. Node set-up runs in a fixed order: the
 * measure policy, then the P hash and o() map, then the O-dependent creation step, then the
 * policy, map and hash updates, then materialize, and only then the child.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import alignment.Alignment
import composables.DispatcherProvider
import composeutil.ComposerUtilsKt
import composition.ComposerSentinels
import java.time.LocalDate
import runtime.Composer
import runtime.ComposerHolder
import runtime.MutableValueState
import runtime.NodeApplier
import shape.RoundedShapes
import theme.AppColors
import ui.Modifier

internal class BreakdownScreenBreakdownDatePickerClosure2(
    private val startDate: LocalDate,
    private val endDate: LocalDate,
    private val selectedDateState: MutableValueState
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip when nothing changed since the last composition
        if ((changed and 11) != 2 || !(composer as androidx.compose.runtime.d_2).B()) {
            val modifierRoot = Modifier
            val colorsLocal = androidx.compose.material.j_2.a
            val composerImpl = composer as androidx.compose.runtime.d_2
            val cardModifier = androidx.compose.foundation.e_2.e(
                modifierRoot,
                DispatcherProvider.surfaceColor(composerImpl.l(colorsLocal) as AppColors),
                RoundedShapes.roundedCorners(14f)
            )
            val start = startDate
            val end = endDate
            composerImpl.W(733328855)
            // Children of this node are placed with Alignment.topStart and false; the policy is
            // passed on with d_2.f to e_2.i further down.
            val measurePolicy = androidx.compose.foundation.layout.e_2.c(Alignment.topStart, false, composerImpl)
            composerImpl.W(-1323940314)
            val compositeKeyHash = composerImpl.P
            val localMap = composerImpl.o()
            val nodeFactory = androidx.compose.ui.node.d_2.b
            val materializer = androidx.compose.ui.layout.d_2.m(cardModifier)
            // If the composer's a field is not a NodeApplier, the body ends with a
            // NullPointerException before any node work.
            if (composerImpl.a !is NodeApplier) {
                kotlin.jvm.internal.e_2.w()
                throw NullPointerException()
            }
            composerImpl.Z()
            // O selects between n(nodeFactory) and m0(), and the same flag forces the hash update
            // below.
            if (composerImpl.O) {
                composerImpl.n(nodeFactory)
            } else {
                composerImpl.m0()
            }
            androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
            androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
            val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
            // updateCompositeKeyHash runs when O is true or when K() returns a value other than
            // the hash captured from P; otherwise it is skipped.
            if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
                ComposerUtilsKt.updateCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUtilsKt.materialize(0, materializer, ComposerHolder(composerImpl), composerImpl, 2058660585)
            val dateState = selectedDateState
            // The date is read on every run of this body and handed to the picker as its selected
            // date; a null or non-date value makes the cast throw.
            val selectedDate = dateState.getValue() as LocalDate
            composerImpl.W(-463043568)
            var remembered = composerImpl.K()
            // A DatePickerDateChangeHandler bound to dateState is built only when K() returns
            // ComposerSentinels.EMPTY, and it is then passed to j0; any other returned object is
            // cast and used as the handler.
            if (remembered == ComposerSentinels.EMPTY) {
                remembered = DatePickerDateChangeHandler(dateState)
                composerImpl.j0(remembered)
            }
            val onDateChanged = remembered as Function1<LocalDate, Unit>
            composerImpl.t(false)
            // The picker gets the start and end bounds, the selected date and the handler, with
            // null in the fifth place; picked dates reach selectedDateState only through that
            // handler.
            MonthSelectorAndYearPicker(start, end, selectedDate, onDateChanged, null, composerImpl, 3656, 16)
            // endGroups with false, true, false, false is called only after the picker has been
            // emitted.
            ComposerUtilsKt.endGroups(composerImpl, false, true, false, false)
        } else {
            (composer as androidx.compose.runtime.d_2).P()
        }
    }
}
