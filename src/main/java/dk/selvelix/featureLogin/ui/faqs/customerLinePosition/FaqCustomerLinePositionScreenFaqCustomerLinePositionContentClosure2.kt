/*
 * Lays out the screen body inside the given content padding. An outer column holds a lazy list
 * whose content lambda is LazyColumnHeaderLambda. An inner column follows, with a two-option radio
 * Selector and a primary Next button. The selected radio mirrors selectedPosition, and a user's
 * choice goes through SelectionChangedLambda back to onPositionSelected as a CustomerLinePosition
 * or null. The button runs onNextClick and takes nextEnabled as given.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition

import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.runtime.ComposerImpl
import dk.selvelix.R
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.sharedUi.selector.Selector
import j0.f_2
import j0.i1_2
import kotlin.jvm.internal.Lambda
import app.ui.selector.RadioSelectorItem
import app.ui.selector.SelectorItem
import u0.i_2
import v.f0
import v.n_2

internal class FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure2(
    @JvmField val listState: e_2,
    @JvmField val selectedPosition: CustomerLinePosition?,
    @JvmField val onPositionSelected: (CustomerLinePosition?) -> Unit,
    @JvmField val onNextClick: () -> Unit,
    @JvmField val nextEnabled: Boolean,
) : Lambda<Unit>(3), (f0, f_2, Int) -> Unit {
    override fun invoke(contentPadding: f0, composer: f_2, changed: Int) {
        // Infix and binds tighter than ==, so this tests (changed and 0xe) == 0; only then is
        // contentPadding checked through composerImpl.g and 4 or 2 OR'd into the flags.
        val condition = changed and 0xe == 0
        var changedFlags = changed
        if (condition) {
            val composerImpl = composer as ComposerImpl
            val paddingChanged = composerImpl.g(contentPadding)
            val paddingFlag = if (paddingChanged) 4 else 2
            changedFlags = changed or paddingFlag
        }
        // Example: changed 16 with unchanged padding gives 16 or 2 = 18, and 18 and 0x5b = 18, so
        // skipping is tried; with changed padding, 16 or 4 = 20 masks to 16 and the whole body is
        // rebuilt.
        if ((changedFlags and 0x5b) == 18) {
            val composerImpl = composer as ComposerImpl
            if (composerImpl.B()) {
                composerImpl.P()
                return
            }
        }
        val modifierCompanion = i_2.b
        val columnModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.a_2.q(r_2.c, contentPadding),
        )
        val state = listState
        val nextClick = onNextClick
        val enabled = nextEnabled
        val composerImpl = composer as ComposerImpl
        composerImpl.W(-483455358)
        val verticalArrangement = androidx.compose.foundation.layout.b_2.c
        val horizontalAlignment = rq.r_2.J
        val measurePolicy = n_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        val columnContent = androidx.compose.ui.layout.d_2.m(columnModifier)
        // The applier check runs once and is reused for the inner column; when it fails,
        // kotlin.jvm.internal.e_2.w() runs and a NullPointerException ends the call.
        val validApplier = composerImpl.a is j0.c_2
        if (!validApplier) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        // Emit the outer column layout node
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, setMeasurePolicy)
        val setLocalMap = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.i(composerImpl, localMap, setLocalMap)
        val setKeyHash = androidx.compose.ui.node.d_2.i
        // The key hash is written when composerImpl.O is set or composerImpl.K() differs from
        // compositeKeyHash; the inner column follows the same rule with buttonKeyHash.
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            g0.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
        }
        columnContent.i(i1_2(composerImpl), composerImpl, 0)
        composerImpl.W(2058660585)
        // The list is driven by the caller's listState, and its content lambda is
        // LazyColumnHeaderLambda.
        androidx.compose.foundation.lazy.a_2.a(
            v.o.a(modifierCompanion), state, null, false, null, null, null, false,
            LazyColumnHeaderLambda, composerImpl, 100663296, 252,
        )
        val horizontalPadding = 24f
        val buttonColumnModifier = androidx.compose.foundation.layout.a_2.v(
            modifierCompanion, horizontalPadding, 0.0f, horizontalPadding, 37f, 2,
        )
        composerImpl.W(-483455358)
        val buttonMeasurePolicy = n_2.a(verticalArrangement, horizontalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        val buttonKeyHash = composerImpl.P
        val buttonLocalMap = composerImpl.o()
        val buttonColumnContent = androidx.compose.ui.layout.d_2.m(buttonColumnModifier)
        if (!validApplier) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        // Emit the inner column holding the selector and the button
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, buttonMeasurePolicy, setMeasurePolicy)
        androidx.compose.runtime.e_2.i(composerImpl, buttonLocalMap, setLocalMap)
        if (composerImpl.O || composerImpl.K() != buttonKeyHash) {
            g0.b_2.v(buttonKeyHash, composerImpl, buttonKeyHash, setKeyHash)
        }
        g0.b_2.w(0, buttonColumnContent, i1_2(composerImpl), composerImpl, 2058660585)
        val firstTitle = a6.f_2.Q0(R.string.faq_customer_line_position_on_invoice_first_line_selector_title, composerImpl)
        val firstPosition = CustomerLinePosition.FIRST_LINE_POSITION
        val position = selectedPosition
        // Each selected flag is a plain equality test, so a null selectedPosition leaves both
        // radios unselected and at most one can be selected.
        val firstItem = RadioSelectorItem(firstTitle, position == firstPosition, null, 12)
        val secondTitle = a6.f_2.Q0(R.string.faq_customer_line_position_on_invoice_second_line_selector_title, composerImpl)
        val secondSelected = position == CustomerLinePosition.SECOND_LINE_POSITION
        val secondItem = RadioSelectorItem(secondTitle, secondSelected, null, 12)
        // Item order matters: SelectionChangedLambda maps index 0 to FIRST_LINE_POSITION and 1 to
        // SECOND_LINE_POSITION, so swapping these entries would swap the reported positions.
        val selectorItems = qm.c_2.c0(arrayOf(firstItem, secondItem))
        val selectorPadding = androidx.compose.foundation.layout.a_2.c(0.0f, 0.0f, 0.0f, 12f, 7)
        composerImpl.W(824326619)
        val positionSelected = onPositionSelected
        val callbackChanged = composerImpl.i(positionSelected)
        // Remember the selection callback until the position callback changes
        var remembered = composerImpl.K()
        // This is the only place a SelectionChangedLambda is built and stored; if the check is
        // dropped, the stored instance keeps calling the onPositionSelected it captured first.
        if (callbackChanged || remembered === et.b_2.G) {
            remembered = SelectionChangedLambda(positionSelected)
            composerImpl.j0(remembered)
        }
        @Suppress("UNCHECKED_CAST")
        val onSelectionChanged = remembered as (List<SelectorItem>) -> Unit
        composerImpl.t(false)
        Selector(null, selectorPadding, selectorItems, onSelectionChanged, composerImpl, 48, 1)
        // nextEnabled is passed through unchanged, so the caller alone decides whether Next can be
        // pressed.
        primaryButton(
            g0.b_2.n(modifierCompanion, 28f, composerImpl, R.string.generic_next, composerImpl),
            nextClick,
            r_2.g(modifierCompanion),
            enabled,
            false,
            composerImpl,
            384,
            16,
        )
        g0.b_2.y(composerImpl, false, true, false, false)
        g0.b_2.y(composerImpl, false, true, false, false)
    }
}
