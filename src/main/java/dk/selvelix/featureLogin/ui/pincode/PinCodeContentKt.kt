/*
 * Draws a PIN entry screen with Compose. PinCodeScreen keeps a coroutine scope and a shake offset
 * across recompositions and hosts the content. PinCodeContent stacks animated title texts, a row
 * of PinFields, an optional forgot-PIN link and a PinPad, and TitleTexts picks between Title and
 * Subtitle styling. Each function casts its composer, opens a restart group with its own key, and
 * ends by storing a closure that re-calls it with the same arguments. When errorMessage is
 * non-null, PinCodeScreen runs ErrorShakeAnimation on that message, launches an effect holding
 * onCancel, and calls onSubmit when the message changes.
 */
package dk.selvelix.featureLogin.ui.pincode

import a1.s_2
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.v_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.ui.platform.g1_2
import dk.selvelix.R
import dk.selvelix.sharedUi.keypad.PinPad
import app.flow.transform.n0_2
import ir.b0_2
import ir.z_2
import j0.f_2
import j0.i1_2
import j0.s0_2
import j0.x0_2
import kotlin.coroutines.EmptyCoroutineContext
import pincode.PinCodeState
import pincode.PinCodeUiState
import q.t_2
import q.u0_2
import ro.k_2
import rq.r_2
import u0.i_2
import u1.w_2
import v.k0_2
import v.n_2
import z1.l_2

/**
 * Hands errorEvents to on.f_2.c together with a closure over the scope, a spec built from fixed
 * arguments, and the offset provider. There is no skip path, so the body runs on every
 * recomposition.
 */
fun ErrorShakeAnimation(
    coroutineScope: z_2,
    errorEvents: String,
    shakeOffsetProvider: k_2,
    composer: f_2?,
    lc: Int,
) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(-1292540466)
    val shakeSpec: u0_2 = a6.f_2.V0(50, 0, t_2.a, 2)
    on.f_2.c(
        errorEvents, PinCodeContentErrorShakeAnimationClosure(coroutineScope, shakeSpec, shakeOffsetProvider),
        c,
    )
    // Stores a closure with the same arguments on the scope returned by c.v(), so this call can be
    // re-run on its own. When c.v() returns null, nothing is stored.
    c.v()?.d = PinCodeContentErrorShakeAnimationClosure2(coroutineScope, errorEvents, shakeOffsetProvider, lc)
}

fun ForgotPinCodeText(modifier: u0.k_2, onClick: ro.a_2, composer: f_2?, lc: Int) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(-15465603)
    var lc2: Int = lc
    // Slot 0 of lc (mask 14) is zero when the caller gave no change info. In that case c.g
    // compares modifier with the stored value and sets 4 if it changed or 2 if it is the same.
    if ((lc and 14) == 0) {
        lc2 = (if (c.g(modifier)) 4 else 2) or lc
    }
    // onClick uses slot 1 (mask 112), with 32 for changed and 16 for same.
    if ((lc and 112) == 0) {
        lc2 = lc2 or if (c.i(onClick)) 32 else 16
    }
    // Mask 91 covers both slots plus the low bit. The value 18 is 2 or 16, meaning both arguments
    // are unchanged, so if c.B() allows it the body is skipped through c.P().
    if ((lc2 and 91) == 18 && c.B()) {
        c.P()
    } else {
        val text: String = a6.f_2.Q0(R.string.login_select_pincode_forgot_pincode_button, c)
        val textStyle: w_2 = me.a_2.d(
            c.l(androidx.compose.material.n0_2.b) as n0_2,
            c)
        val color: Long = k8.a_2.O0(c.l(j_2.a) as e0.f_2)
        // The text is made clickable through e_2.j with onClick, and drawn with the color from
        // j_2.a and the style from me.a_2.d.
        m0_2.b(
            text,
            androidx.compose.foundation.e_2.j(modifier, false, onClick, 7),
            color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            c,
            0,
            0,
            65528)
    }
    c.v()?.d = PinCodeContentForgotPinCodeTextClosure(modifier, onClick, lc)
}

fun PinCodeContent(
    pinCodeStates: List<PinCodeState>,
    titleTexts: Pair<String, String?>,
    offsetProvider: ro.a_2,
    isEnabled: Boolean,
    isError: Boolean,
    onForgotPinCodeClicked: ro.a_2,
    onPinPadClicked: k_2,
    composer: f_2?,
    lc: Int,
) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(506319090)
    c.W(-483455358)
    val modifier: i_2 = i_2.b
    val measurePolicy: n1.z_2 = n_2.a(androidx.compose.foundation.layout.b_2.c, r_2.J, c)
    c.W(-1323940314)
    val compositeKeyHash: Int = c.P
    val localMap: x0_2 = c.o()
    val constructor: ro.a_2 = androidx.compose.ui.node.d_2.b
    val content: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.d_2.m(modifier)
    // The column node is built only when the applier c.a is a j0.c_2; otherwise e_2.w() is called
    // first.
    if (c.a !is j0.c_2) {
        kotlin.jvm.internal.e_2.w()
    }
    c.Z()
    // c.O is true while new content is being inserted, so the node is created through the
    // constructor. On later passes the existing node is reused through c.m0().
    if (c.O) {
        c.n(constructor)
    } else {
        c.m0()
    }
    androidx.compose.runtime.e_2.i(c, measurePolicy, androidx.compose.ui.node.d_2.f)
    androidx.compose.runtime.e_2.i(c, localMap, androidx.compose.ui.node.d_2.e)
    val setCompositeKeyHash: ro.n_2 = androidx.compose.ui.node.d_2.i
    // The key hash is written when inserting, or when the value held in the slot differs from
    // compositeKeyHash.
    if (c.O || c.K() != compositeKeyHash) {
        g0.b_2.v(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
    }
    content.i(i1_2(c), c, 0)
    c.W(2058660585)
    // titleTexts is slot 1 of lc, so (lc shr 3) and 14 moves its change bits into slot 0 of the
    // animated call.
    androidx.compose.animation.a_2.j(
        titleTexts, null, null, null,
        k8.a_2.A(c, -1452797547, true, PinCodeContentPinCodeContentClosure1x1(isEnabled)),
        c, ((lc shr 3) and 14) or 24576, 14,
    )
    androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifier, 36f), c)
    // offsetProvider is slot 2, so shifting by 6 places its bits in PinFields' slot 0. PinFields
    // uses those bits to decide whether to rebuild its remembered offset.
    PinFields(offsetProvider, pinCodeStates, c, ((lc shr 6) and 14) or 64)
    c.W(2139341260)
    // The 32 spacer and the forgot-PIN link are emitted only while isEnabled is true.
    if (isEnabled) {
        androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifier, 32f), c)
        val alignment: u0.d_2 = r_2.K
        // onForgotPinCodeClicked is slot 5, starting at bit 16. Shifting by 12 moves it to bit 4,
        // which is ForgotPinCodeText's onClick slot under mask 112.
        ForgotPinCodeText(HorizontalAlignElement(alignment), onForgotPinCodeClicked, c, (lc shr 12) and 112)
    }
    g0.b_2.y(c, false, false, true, false)
    c.t(false)
    // The pad receives whether any state equals PinCodeState.DigitEmoji, and gets fl.e_2() on
    // error or fl.f_2.u otherwise. onPinPadClicked sits in slot 6 (bits 19 to 21); shifting by 9
    // moves it to bits 10 to 12 (mask 7168), the slot of PinPad's fourth argument.
    PinPad(
        androidx.compose.foundation.layout.a_2.s(modifier, 18f, 32f),
        pinCodeStates.contains(PinCodeState.DigitEmoji),
        if (isError) fl.e_2() else fl.f_2.u,
        onPinPadClicked,
        c,
        ((lc shr 9) and 7168) or 6,
        0,
    )
    c.v()?.d =
        PinCodeContentPinCodeContentClosure2(pinCodeStates, titleTexts, offsetProvider, isEnabled,
            isError, onForgotPinCodeClicked, onPinPadClicked, lc)
}

fun PinFields(offsetProvider: ro.a_2, items: List<PinCodeState>, composer: f_2?, lc: Int) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(-1010080630)
    val modifier: i_2 = i_2.b
    c.W(-1695168104)
    // Decides whether the remembered offset lambda must be rebuilt. If slot 0 is 0 (unknown), 0
    // xor 6 = 6 > 4, so c.i compares offsetProvider. If it is 4 (known changed), the second test
    // is true. If it is 2 (known same), 2 xor 6 = 4 fails and 2 and 6 = 2 fails, so the stored
    // lambda is kept.
    val invalid: Boolean =
        ((lc and 14) xor 6) > 4 && c.i(offsetProvider) || (lc and 6) == 4
    var remembered: Any? = c.K()
    // et.b_2.G marks an empty slot, so the lambda is also built on the first composition and
    // stored with c.j0.
    if (invalid || remembered == et.b_2.G) {
        remembered = PinCodeContentPinFieldsClosure1x1(offsetProvider)
        c.j0(remembered)
    }
    val offset = remembered as k_2
    c.t(false)
    // The row's modifier is built from the remembered offset lambda rather than from
    // offsetProvider directly.
    val rowModifier: u0.k_2 =
        androidx.compose.foundation.layout.r_2.g(androidx.compose.foundation.layout.a_2.o(modifier, offset))
    val start: v.f_2 = androidx.compose.foundation.layout.b_2.a
    // Fields are spaced by 16 and placed according to r_2.K.
    val arrangement: v.j_2 = androidx.compose.foundation.layout.b_2.h(16f, r_2.K)
    c.W(693286680)
    val measurePolicy: n1.z_2 = k0_2.a(arrangement, r_2.G, c)
    c.W(-1323940314)
    val compositeKeyHash: Int = c.P
    val localMap: x0_2 = c.o()
    val constructor: ro.a_2 = androidx.compose.ui.node.d_2.b
    val content: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.d_2.m(rowModifier)
    if (c.a !is j0.c_2) {
        kotlin.jvm.internal.e_2.w()
    }
    c.Z()
    if (c.O) {
        c.n(constructor)
    } else {
        c.m0()
    }
    androidx.compose.runtime.e_2.i(c, measurePolicy, androidx.compose.ui.node.d_2.f)
    androidx.compose.runtime.e_2.i(c, localMap, androidx.compose.ui.node.d_2.e)
    val setCompositeKeyHash: ro.n_2 = androidx.compose.ui.node.d_2.i
    if (c.O || c.K() != compositeKeyHash) {
        g0.b_2.v(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
    }
    content.i(i1_2(c), c, 0)
    c.W(2058660585)
    // Position of the first DigitEmoji entry, or -1 when there is none.
    val digitEmojiIndex: Int = items.indexOfFirst { it is PinCodeState.DigitEmoji }
    c.W(-1695167782)
    // Each item is animated separately. Its closure receives its own index and digitEmojiIndex,
    // which is -1 when no item is a DigitEmoji.
    items.forEachIndexed { index, item ->
        androidx.compose.animation.a_2.j(
            item, null,
            null, null,
            k8.a_2.A(c, -2085432530, true, PinCodeContentPinFieldsClosure2x1x1(index, digitEmojiIndex)),
            c, 24576, 14,
        )
    }
    g0.b_2.y(c, false, false, true, false)
    c.t(false)
    c.v()?.d = PinCodeContentPinFieldsClosure3(offsetProvider, items, lc)
}

/**
 * The change flags come first in this signature. The string uses slot 0 (mask 14), and mask 11
 * equal to 2 means it is unchanged, which allows a skip.
 */
fun Subtitle(i: Int, composer: f_2?, string: String) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(344332803)
    var lc2: Int = i
    if ((i and 14) == 0) {
        lc2 = (if (c.g(string)) 4 else 2) or i
    }
    if ((lc2 and 11) == 2 && c.B()) {
        c.P()
    } else {
        val textStyle: w_2 = me.a_2.m(
            c.l(androidx.compose.material.n0_2.b) as n0_2,
            c)
        // The color read from j_2.a is passed through s_2.b with 0.8f.
        val color: Long = s_2.b(k8.a_2.O0(c.l(j_2.a) as e0.f_2), 0.8f)
        // (lc2 and 14) or 48 forwards the string's change bits to the text call.
        m0_2.b(string, androidx.compose.foundation.layout.a_2.t(i_2.b, 98f, 0.0f, 2), color,
            0L,
            null,
            null,
            null,
            0L,
            null,
            f2.h_2(3),
            0L,
            0,
            false,
            0,
            0,
            null,
            textStyle,
            c, (lc2 and 14) or 48,
            0,
            65016,
        )
    }
    c.v()?.d = PinCodeContentSubtitleClosure(string, i)
}

/**
 * Draws text with a font size from H0(24), a line height from F0(33.6), weight z1.s_2.p, font
 * me.a_2.b and a padding argument of 58f. Its style object sets only f2.e_2.c.
 */
fun Title(i: Int, composer: f_2?, string: String) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(1975123679)
    var lc2: Int = i
    if ((i and 14) == 0) {
        lc2 = (if (c.g(string)) 4 else 2) or i
    }
    if ((lc2 and 11) == 2 && c.B()) {
        c.P()
    } else {
        val fontFamily: l_2 = me.a_2.b
        val fontSizeSp: Long = k8.a_2.H0(24)
        val fontWeight: z1.s_2 = z1.s_2.p
        val color: Long = k8.a_2.O0(c.l(j_2.a) as e0.f_2)
        val modifier: u0.k_2 = androidx.compose.foundation.layout.a_2.t(i_2.b, 58f, 0.0f, 2)
        val style: w_2 = w_2(
            0L,
            0L,
            null,
            null,
            0L,
            0L,
            null,
            f2.e_2.c, 14680063,
        )
        val lineHeight: Long = k8.a_2.F0(33.6)
        // (lc2 and 14) or 199728 forwards the string's change bits together with fixed bits for
        // the other arguments.
        m0_2.b(
            string,
            modifier,
            color,
            fontSizeSp,
            null,
            fontWeight, fontFamily, 0L,
            null,
            f2.h_2(3),
            lineHeight,
            0,
            false,
            0,
            0,
            null,
            style,
            c,
            (lc2 and 14) or 199728,
            1572870,
            63888,
        )
    }
    c.v()?.d = PinCodeContentTitleClosure(string, i)
}

/**
 * The only parameter is i, so i equal to 0 means nothing has changed and the image is skipped when
 * c.B() allows it. Otherwise it draws login_background_blurred with r_2.c and xn.a_2.L.
 */
fun BackgroundImage(composer: f_2?, i: Int) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(-40245556)
    if (i == 0 && c.B()) {
        c.P()
    } else {
        androidx.compose.foundation.e_2.b(kotlin.jvm.internal.e_2.D(R.drawable.login_background_blurred, c), null,
            androidx.compose.foundation.layout.r_2.c, null, xn.a_2.L, 0.0f, null, c, 25016, 104)
    }
    c.v()?.d = PinCodeFragmentBackgroundImageClosure(i)
}

fun PinCodeScreen(
    state: PinCodeUiState,
    errorMessage: String?,
    isEnabled: Boolean,
    onBack: ro.a_2,
    onEvent: k_2,
    onSubmit: ro.a_2,
    onCancel: k_2,
    composer: f_2?,
    i: Int,
) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(-1956292703)
    c.W(773894976)
    c.W(-492369756)
    var remembered: Any? = c.K()
    val empty: s9.e_2 = et.b_2.G
    // The coroutine scope is created from EmptyCoroutineContext only when the slot is empty, then
    // kept in an f_2 holder, so later passes reuse the same scope.
    if (remembered == empty) {
        val scope: nr.d_2 = on.f_2.B(EmptyCoroutineContext, c)
        val compositionScope = androidx.compose.runtime.f_2(scope)
        c.j0(compositionScope)
        remembered = compositionScope
    }
    c.t(false)
    val coroutineScope: z_2 = (remembered as androidx.compose.runtime.f_2).d
    var obj: Any? = a2.j_2.f(c, false, 212585087)
    // shakeOffset starts from b0_2.C(0) and is stored once. The scaffold content and the shake
    // provider both capture this same instance.
    if (obj == empty) {
        obj = b0_2.C(0)
        c.j0(obj)
    }
    val shakeOffset = obj as s0_2
    c.t(false)
    val hapticFeedback = c.l(g1_2.i) as g1.a_2
    // The scaffold's content closure carries state, isEnabled, onBack, shakeOffset, hapticFeedback
    // and onEvent.
    androidx.compose.material.z_2.b(null,
        null,
        null,
        null,
        null,
        null,
        0,
        false,
        null,
        false,
        null,
        0.0f,
        0L,
        0L,
        0L,
        0L,
        0L,
        k8.a_2.A(c, -1460187869, true, PinCodeFragmentPinCodeScreenClosure(state, isEnabled, onBack,
            shakeOffset, hapticFeedback, onEvent)), c,
        0, 12582912, 131071)
    if (errorMessage != null) {
        (hapticFeedback as g1.b_2).a(0)
        c.W(1035084628)
        var provider: Any? = c.K()
        // The shake provider is remembered without keys. This works because shakeOffset itself is
        // never replaced after the first pass.
        if (provider == empty) {
            provider = PinCodeFragmentPinCodeScreenClosure2x1x1(shakeOffset)
            c.j0(provider)
        }
        val shakeOffsetProvider = provider as k_2
        c.t(false)
        ErrorShakeAnimation(coroutineScope, errorMessage, shakeOffsetProvider, c, 392)
        c.W(1035084716)
        // onCancel is slot 6 (mask 3670016, bits 19 to 21). This is the same three-way test as in
        // PinFields, with 1572864 standing for 6 and 1048576 for 4 shifted into that slot.
        val onCancelChanged: Boolean =
            ((i and 3670016) xor 1572864) > 1048576 && c.i(onCancel) || (i and 1572864) == 1048576
        // c.g records errorMessage and reports whether it changed. This one result both rebuilds
        // the effect block and decides whether onSubmit runs, so onSubmit is called only on passes
        // where the message differs from the stored one.
        val errorChanged: Boolean = c.g(errorMessage)
        val invalid: Boolean = errorChanged or onCancelChanged
        var effect: Any? = c.K()
        if (invalid || effect == empty) {
            effect = PinCodeFragmentPinCodeScreenClosure2x2x1(onCancel, errorMessage)
            c.j0(effect)
        }
        val effectBlock = effect as ro.n_2
        c.t(false)
        // The effect block, holding onCancel and errorMessage, is launched on the remembered
        // scope.
        on.f_2.g0(coroutineScope, null, null, effectBlock, 3)
        if (errorChanged) {
            onSubmit.invoke()
        }
    }
    c.v()?.d =
        PinCodeFragmentPinCodeScreenClosure3(state, errorMessage, isEnabled, onBack, onEvent, onSubmit, onCancel, i)
}

/**
 * Animates the field for each state, with isActive captured. Slot 1 uses c.h for the Boolean, and
 * 91 equal to 18 means both arguments are unchanged.
 */
fun PinField(state: PinCodeState, isActive: Boolean, composer: f_2?, i: Int) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(878999107)
    var lc2: Int = i
    if ((i and 14) == 0) {
        lc2 = (if (c.g(state)) 4 else 2) or i
    }
    if ((i and 112) == 0) {
        lc2 = lc2 or if (c.h(isActive)) 32 else 16
    }
    if ((lc2 and 91) == 18 && c.B()) {
        c.P()
    } else {
        androidx.compose.animation.a_2.j(
            state,
            null, null,
            null,
            k8.a_2.A(c, -47009824, true, PinCodeContentPinFieldClosure(isActive)),
            c, (lc2 and 14) or 24576, 14,
        )
    }
    c.v()?.d = PinCodeContentPinFieldClosure2(state, isActive, i)
}

fun TitleTexts(
    isError: Boolean,
    title: String,
    subtitle: String?,
    composer: f_2?,
    i: Int,
) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(1409830604)
    var lc: Int = i
    if ((i and 14) == 0) {
        lc = (if (c.h(isError)) 4 else 2) or i
    }
    if ((i and 112) == 0) {
        lc = lc or if (c.g(title)) 32 else 16
    }
    if ((i and 896) == 0) {
        lc = lc or if (c.g(subtitle)) 256 else 128
    }
    // Mask 731 covers three slots plus the low bit. The value 146 is 2 + 16 + 128, meaning all
    // three arguments are unchanged.
    if ((lc and 731) == 146 && c.B()) {
        c.P()
    } else {
        val modifier: i_2 = i_2.b
        val columnModifier: u0.k_2 = androidx.compose.foundation.layout.r_2.g(modifier)
        val alignment: u0.d_2 = r_2.K
        c.W(-483455358)
        val measurePolicy: n1.z_2 = n_2.a(androidx.compose.foundation.layout.b_2.c, alignment, c)
        c.W(-1323940314)
        val compositeKeyHash: Int = c.P
        val localMap: x0_2 = c.o()
        val constructor: ro.a_2 = androidx.compose.ui.node.d_2.b
        val content: androidx.compose.runtime.internal.a_2 = androidx.compose.ui.layout.d_2.m(columnModifier)
        if (c.a !is j0.c_2) {
            kotlin.jvm.internal.e_2.w()
        }
        c.Z()
        if (c.O) {
            c.n(constructor)
        } else {
            c.m0()
        }
        androidx.compose.runtime.e_2.i(c, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.i(c, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash: ro.n_2 = androidx.compose.ui.node.d_2.i
        if (c.O || c.K() != compositeKeyHash) {
            g0.b_2.v(compositeKeyHash, c, compositeKeyHash, setCompositeKeyHash)
        }
        g0.b_2.w(0, content, i1_2(c), c, 2058660585)
        // On error the roles swap: title is drawn with Subtitle styling, and subtitle, if present,
        // with Title styling. The two branches open groups with different keys, so their slots
        // stay separate.
        if (isError) {
            c.W(-534801073)
            // title is slot 1 and subtitle is slot 2, so shifts of 3 and 6 move their bits into
            // the callee's slot 0.
            Subtitle((lc shr 3) and 14, c, title)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifier, 10f), c)
            if (subtitle != null) {
                Title((lc shr 6) and 14, c, subtitle)
            }
        } else {
            c.W(-534800886)
            Title((lc shr 3) and 14, c, title)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(modifier, 10f), c)
            if (subtitle != null) {
                Subtitle((lc shr 6) and 14, c, subtitle)
            }
        }
        g0.b_2.y(c, false, false, true, false)
        c.t(false)
    }
    c.v()?.d = PinCodeContentTitleTextsClosure2(title, i, subtitle, isError)
}

/**
 * Draws the app bar with a background from J0 of the colors in j_2.a, an argument derived from
 * windowInsets.f, and the shared toolbarContent. When i is 0 and c.B() allows it, the bar is
 * skipped.
 */
fun Toolbar(composer: f_2?, i: Int) {
    val c = composer as androidx.compose.runtime.d_2
    c.X(1728396410)
    if (i == 0 && c.B()) {
        c.P()
    } else {
        val backgroundColor: Long = k8.a_2.J0(c.l(j_2.a) as e0.f_2)
        c.W(-675090670)
        val windowInsets: v.u0_2 = v_2.c(c)
        c.t(false)
        androidx.compose.material.g_2.b(
            null,
            backgroundColor,
            0L,
            0.0f,
            androidx.compose.foundation.layout.a_2.g(windowInsets.f, c),
            PinCodeFragmentComposables.toolbarContent,
            c,
            199680,
            5,
        )
    }
    c.v()?.d = PinCodeFragmentToolbarClosure(i)
}
