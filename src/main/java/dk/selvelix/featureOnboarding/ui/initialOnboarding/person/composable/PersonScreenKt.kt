/*
 * Builds an onboarding step where the user picks a number of persons. PersonScreen unpacks
 * PersonsScreenData into title, persons and limit and hands them to PersonsContent. PersonsContent
 * lays out a box holding a scrollable column of two animated sections, plus a button placed in the
 * box. Each of the three is gated by one entry of a three-element transition list. PlusMinusPerson
 * shows a pluralised count with minus and plus RoundButtons and keeps changes inside the Limit
 * range before calling onPersonChanged. Every function here, when its composer yields a scope,
 * stores a lambda in it that calls the same function again with bit 0 of changed set.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.person.composable

import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.runtime.d_2

import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.InitialTransitionKt
import dk.selvelix.sharedEntities.domain.onboarding.Limit

import app.flow.transform.n0_2

import ir.b0_2

import j0.f_2
import j0.i1_2
import j0.s0_2

import zh.PersonsScreenData

import u0.i_2

import v.k0_2
import v.l0_2
import v.m0_2
import v.p_2

/**
 * Only forwards: data.persons goes into the minPersons parameter of PersonsContent, and no button
 * label is supplied.
 */
fun PersonScreen(
    data: PersonsScreenData,
    onPersonChanged: (Int) -> Unit,
    navigateForward: (Int) -> Unit,
    composer: f_2,
    changed: Int
) {
    val composerImpl = composer as d_2
    composerImpl.X(-1466777904)
    val title = data.title
    val persons = data.persons
    val limit = data.limit
    // Moving changed left by 6 lines up its bits with PersonsContent's parameter slots. Its 0x70
    // bits land in 0x1c00 and its 0x380 bits land in 0xe000; 0x200 is always added. For example,
    // changed = 0x30 gives shifted = 0xC00, so the flags are 0xC00 or 0x200 = 0xE00.
    val shifted = changed shl 6
    // A null label together with defaults 32 (bit 0x20) makes PersonsContent read the
    // continue-button string resource instead.
    PersonsContent(
        title,
        persons,
        limit,
        onPersonChanged,
        navigateForward,
        null,
        composerImpl,
        (shifted and 0x1c00) or 0x200 or (shifted and 0xe000),
        32
    )
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { innerComposer: f_2, _: Int ->
            PersonScreen(data, onPersonChanged, navigateForward, innerComposer, changed or 1)
        }
    }
}

/**
 * Builds the screen body in three steps: a box node, then a column node inside it holding two
 * animated sections, then a button aligned within the box. The nested node setups must stay in
 * this order, because the calls that open the box and column have to be matched by the closing
 * calls further down.
 */
fun PersonsContent(
    title: String,
    minPersons: Int,
    limit: Limit,
    onPersonChanged: (Int) -> Unit,
    navigateForward: (Int) -> Unit,
    buttonLabel: String?,
    composer: f_2,
    changed: Int,
    defaults: Int
) {
    val composerImpl = composer as d_2
    composerImpl.X(-657826556)
    // Falls back to the string resource when the label is left at its default
    val label = if ((defaults and 0x20) != 0) {
        a6.f_2.Q0(R.string.onboarding_person_button_continue, composerImpl)
    } else {
        buttonLabel
    }
    // Returns three entries, one each for the top section (index 0), the counting section (index
    // 1) and the button (index 2).
    val initialTransitions = InitialTransitionKt.initialTransitions(3, composerImpl)
    val modifier = i_2.b
    val boxModifier = androidx.compose.foundation.layout.a_2.n(
        e_2.f(r_2.c, k8.a_2.K0(composerImpl.l(j_2.a) as e0.f_2))
    )

    // Outer box node
    composerImpl.W(733328855)
    val boxPolicy = androidx.compose.foundation.layout.e_2.c(rq.r_2.k, false, composerImpl)
    composerImpl.W(-1323940314)
    val boxHash = composerImpl.P
    val boxLocals = composerImpl.o()
    val nodeFactory = androidx.compose.ui.node.d_2.b
    val boxContent = androidx.compose.ui.layout.d_2.m(boxModifier)
    // Computed once and reused for the column node, so both nodes run the same applier check.
    val validApplier = composerImpl.a is j0.c_2
    if (!validApplier) {
        kotlin.jvm.internal.e_2.w()
    }
    composerImpl.Z()
    // When O is true a new node is created through nodeFactory; otherwise m0() is called and the
    // existing node is reused.
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.m0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
    androidx.compose.runtime.e_2.i(composerImpl, boxPolicy, setMeasurePolicy)
    val setLocals = androidx.compose.ui.node.d_2.e
    androidx.compose.runtime.e_2.i(composerImpl, boxLocals, setLocals)
    val setHash = androidx.compose.ui.node.d_2.i
    // The hash setter runs only when O is true or when K() differs from boxHash, so an unchanged
    // hash is not written again.
    if (composerImpl.O || composerImpl.K() != boxHash) {
        g0.b_2.v(boxHash, composerImpl, boxHash, setHash)
    }
    boxContent.i(i1_2(composerImpl), composerImpl, 0)
    composerImpl.W(2058660585)
    val boxScope = g_2.a

    // Scrollable column node
    val columnModifier = e_2.n(modifier, e_2.m(composerImpl))
    val columnAlignment = rq.r_2.K
    composerImpl.W(-483455358)
    val columnPolicy = v.n_2.a(androidx.compose.foundation.layout.b_2.c, columnAlignment, composerImpl)
    composerImpl.W(-1323940314)
    val columnHash = composerImpl.P
    val columnLocals = composerImpl.o()
    val columnContent = androidx.compose.ui.layout.d_2.m(columnModifier)
    if (!validApplier) {
        kotlin.jvm.internal.e_2.w()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.m0()
    }
    androidx.compose.runtime.e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
    androidx.compose.runtime.e_2.i(composerImpl, columnLocals, setLocals)
    if (composerImpl.O || composerImpl.K() != columnHash) {
        g0.b_2.v(columnHash, composerImpl, columnHash, setHash)
    }
    columnContent.i(i1_2(composerImpl), composerImpl, 0)
    composerImpl.W(2058660585)
    val columnScope = p_2.a
    // The Boolean from the first transition entry goes to the animation call along with the shared
    // initialTransitionSpec, and the content is the fixed topContent.
    val firstVisible = (initialTransitions[0] as s0_2).value as Boolean
    val initialTransitionSpec = InitialTransitionKt.initialTransitionSpec
    androidx.compose.animation.a_2.e(
        columnScope,
        firstVisible,
        null,
        initialTransitionSpec,
        null,
        null,
        PersonScreenSingletons.topContent,
        composerImpl,
        1575942,
        26
    )
    // The second entry gates content built from title, minPersons, limit and onPersonChanged. A
    // change to any of these reaches that lambda instance.
    androidx.compose.animation.a_2.e(
        columnScope,
        (initialTransitions[1] as s0_2).value as Boolean,
        null,
        initialTransitionSpec,
        null,
        null,
        k8.a_2.A(
            composerImpl,
            -310238065,
            true,
            `PersonScreenKt$PersonsContent$1$1$1`(title, minPersons, limit, onPersonChanged)
        ),
        composerImpl,
        1575942,
        26
    )
    g0.b_2.y(composerImpl, false, true, false, false)

    // Button aligned inside the box
    val buttonModifier = boxScope.a(modifier, rq.r_2.y)
    // The third entry gates the button. Its content receives minPersons, the resolved label and
    // navigateForward.
    androidx.compose.animation.a_2.g(
        (initialTransitions[2] as s0_2).value as Boolean,
        buttonModifier,
        initialTransitionSpec,
        null,
        null,
        k8.a_2.A(
            composerImpl,
            -281596318,
            true,
            `PersonScreenKt$PersonsContent$1$2`(minPersons, label, navigateForward)
        ),
        composerImpl,
        196992,
        24
    )
    // The re-run lambda passes the already resolved label, but it keeps the original defaults. So
    // bit 0x20 still makes it read the resource string again.
    val scope = g0.b_2.f(composerImpl, false, true, false, false)
    if (scope != null) {
        scope.d = { innerComposer: f_2, _: Int ->
            PersonsContent(
                title,
                minPersons,
                limit,
                onPersonChanged,
                navigateForward,
                label,
                innerComposer,
                changed or 1,
                defaults
            )
        }
    }
}

/**
 * Draws a button holding an icon whose alpha and elevation depend on enabled. It skips drawing
 * when none of its three arguments needs work.
 */
fun RoundButton(onClickAction: () -> Unit, enabled: Boolean, icon: Int, composer: f_2, changed: Int) {
    val composerImpl = composer as d_2
    composerImpl.X(-1264672508)
    var dirty: Int
    // Each parameter has a 3-bit field in changed: 0xe for onClickAction, 0x70 for enabled, 0x380
    // for icon. When a field is zero, composerImpl is asked about that argument and the field is
    // set to 4/2, 32/16 or 256/128.
    if ((changed and 0xe) == 0) {
        dirty = (if (composerImpl.i(onClickAction)) 4 else 2) or changed
    } else {
        dirty = changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.h(enabled)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composerImpl.e(icon)) 256 else 128)
    }
    // 0x2db covers bits 0, 1, 3, 4, 6, 7 and 9. The test matches only when the fields read 2, 16
    // and 128 (sum 146) with bit 0 clear. Example: with changed = 0 and all three queries false,
    // dirty = 146. The re-run lambda sets bit 0, so a re-run never takes this skip.
    if ((dirty and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        // The target is 1.0f when enabled and 0.5f when disabled. The resulting value is handed to
        // the icon content below.
        val alpha = androidx.compose.animation.core.b_2.b(
            if (enabled) 1.0f else 0.5f,
            null,
            "alpha",
            null,
            composerImpl,
            3072,
            22
        )
        // Disabled buttons target 0f, so only enabled buttons get the 3f elevation. The d field of
        // its value is what reaches the surface call.
        val elevation = androidx.compose.animation.core.b_2.a(
            if (enabled) 3f else 0f,
            null,
            "elevation",
            composerImpl,
            384,
            10
        )
        val shape = a0.f_2.a
        // The click action goes through the noRippleClickable wrapper, together with a 48f size
        // call and a 9f padding call on the base modifier. The enabled flag does not block the
        // click here, so callers must guard their own actions.
        androidx.compose.material.d_2.k(
            androidx.compose.ui.b_2.b(
                r_2.n(androidx.compose.foundation.layout.a_2.v(i_2.b, 0.0f, 0.0f, 9f, 0.0f, 11), 48f),
                `PersonScreenKt$RoundButton$$inlined$noRippleClickable$1`(onClickAction)
            ),
            shape,
            0L,
            k8.a_2.r0(composerImpl.l(j_2.a) as e0.f_2),
            null,
            (elevation.value as h2.e_2).d,
            k8.a_2.A(composerImpl, -181042616, true, `PersonScreenKt$RoundButton$1`(icon, alpha)),
            composerImpl,
            1572864,
            20
        )
    }
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { innerComposer: f_2, _: Int ->
            RoundButton(onClickAction, enabled, icon, innerComposer, changed or 1)
        }
    }
}

/**
 * Shows the count as plural-aware text on the left and the minus and plus buttons in a nested row.
 * The count is never changed directly; each press only reports persons − 1 or persons + 1 to
 * onPersonChanged.
 */
fun PlusMinusPerson(persons: Int, limit: Limit, onPersonChanged: (Int) -> Unit, composer: f_2, changed: Int) {
    val composerImpl = composer as d_2
    composerImpl.X(-255401851)
    val modifier = i_2.b
    val fillWidth = r_2.g(modifier)
    val horizontalPadding = 44f
    val rowModifier = androidx.compose.foundation.layout.a_2.u(fillWidth, horizontalPadding, 18f, horizontalPadding, 12f)
    val rowAlignment = rq.r_2.H

    // Outer row node
    composerImpl.W(693286680)
    val arrangement = androidx.compose.foundation.layout.b_2.a
    val rowPolicy = k0_2.a(arrangement, rowAlignment, composerImpl)
    composerImpl.W(-1323940314)
    val rowHash = composerImpl.P
    val rowLocals = composerImpl.o()
    val nodeFactory = androidx.compose.ui.node.d_2.b
    val rowContent = androidx.compose.ui.layout.d_2.m(rowModifier)
    val validApplier = composerImpl.a is j0.c_2
    if (!validApplier) {
        kotlin.jvm.internal.e_2.w()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.m0()
    }
    val setMeasurePolicy = androidx.compose.ui.node.d_2.f
    androidx.compose.runtime.e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
    val setLocals = androidx.compose.ui.node.d_2.e
    androidx.compose.runtime.e_2.i(composerImpl, rowLocals, setLocals)
    val setHash = androidx.compose.ui.node.d_2.i
    if (composerImpl.O || composerImpl.K() != rowHash) {
        g0.b_2.v(rowHash, composerImpl, rowHash, setHash)
    }
    g0.b_2.w(0, rowContent, i1_2(composerImpl), composerImpl, 2058660585)

    val textModifier = androidx.compose.animation.e_2.a(l0_2.a(m0_2.a, modifier, 1.0f))
    // getQuantityString picks the plural form for persons and also uses persons as the format
    // argument. For example, 1 and 3 can produce different wordings.
    val quantityString = b0_2.I(composerImpl)
        .getQuantityString(R.plurals.onboarding_person_singular, persons, persons)
    val textStyle = me.a_2.r(composerImpl.l(androidx.compose.material.n0_2.b) as n0_2, composerImpl)
    androidx.compose.material.m0_2.b(
        quantityString, textModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
        0, null, textStyle, composerImpl, 0, 0, 65532
    )

    // Inner row with the minus and plus buttons
    composerImpl.W(693286680)
    val buttonsPolicy = k0_2.a(arrangement, rq.r_2.G, composerImpl)
    composerImpl.W(-1323940314)
    val buttonsHash = composerImpl.P
    val buttonsLocals = composerImpl.o()
    val buttonsContent = androidx.compose.ui.layout.d_2.m(modifier)
    if (!validApplier) {
        kotlin.jvm.internal.e_2.w()
    }
    composerImpl.Z()
    if (composerImpl.O) {
        composerImpl.n(nodeFactory)
    } else {
        composerImpl.m0()
    }
    androidx.compose.runtime.e_2.i(composerImpl, buttonsPolicy, setMeasurePolicy)
    androidx.compose.runtime.e_2.i(composerImpl, buttonsLocals, setLocals)
    if (composerImpl.O || composerImpl.K() != buttonsHash) {
        g0.b_2.v(buttonsHash, composerImpl, buttonsHash, setHash)
    }
    buttonsContent.i(i1_2(composerImpl), composerImpl, 0)
    composerImpl.W(2058660585)
    // Both buttons get changed 0, so their dirty bits always come from composerImpl queries.
    RoundButton(
        {
            // With limit.min = 1 and persons = 1, nothing is reported, and the button is drawn
            // disabled because min equals persons. If persons were below min, the button would
            // look enabled but still do nothing.
            if (persons > limit.min) {
                onPersonChanged(persons - 1)
            }
        },
        limit.min != persons,
        R.drawable.icon_numeric_selector_minus,
        composerImpl,
        0
    )
    // Mirrors the minus button against limit.max. For example, with max = 6 and persons = 6 the
    // button is dimmed and clicks are ignored.
    RoundButton(
        {
            if (persons < limit.max) {
                onPersonChanged(persons + 1)
            }
        },
        limit.max != persons,
        R.drawable.icon_numeric_selector_plus,
        composerImpl,
        0
    )
    // Closes the groups opened for both rows
    composerImpl.t(false)
    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)
    composerImpl.t(false)
    composerImpl.t(true)
    composerImpl.t(false)
    composerImpl.t(false)
    val scope = composerImpl.v()
    if (scope != null) {
        scope.d = { innerComposer: f_2, _: Int ->
            PlusMinusPerson(persons, limit, onPersonChanged, innerComposer, changed or 1)
        }
    }
}
