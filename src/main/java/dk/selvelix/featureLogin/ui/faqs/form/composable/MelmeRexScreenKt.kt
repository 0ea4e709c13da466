/*
 * Draws a form screen and two info blocks by driving the composer directly. Each function casts
 * the composer to d_2, calls X with a fixed key and folds a check per argument into a dirty
 * bitmask. It then either calls P() or emits its content. Afterwards it stores a closure holding
 * its arguments in restartScope.d whenever v() returns one. MelmeRexScreen hands its data, text
 * and callbacks to two content closures given to z_2.b. InfoAnimation builds a layout node holding
 * an animation and a text, and InfoImage keeps three stored objects and feeds them to a constraint
 * layout.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable

import androidx.compose.foundation.e_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.z_2
import app.flow.transform.n0_2
import f2.h_2
import ir.b0_2
import j0.f_2
import j0.i1_2
import j0.s0_2
import model.FaqFormData
import rq.r_2
import t1.l_2
import theme.infoTextStyle
import u0.i_2
import y6.g_2

fun MelmeRexScreen(
    data: FaqFormData,
    inputText: String,
    onTextChanged: (String) -> Unit,
    onBackClicked: () -> Unit,
    onContinueClicked: () -> Unit,
    composer: f_2,
    changed: Int,
) {
    // The cast throws ClassCastException for any other f_2 implementation, so this function works
    // only with a d_2 instance.
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(-17803045)
    // dirty packs three bits per argument in argument order: data in bits 1–3 (mask 0xe),
    // inputText in 4–6, onTextChanged in 7–9, onBackClicked in 10–12 and onContinueClicked in
    // 13–15. Where the caller left a slot at zero, the check fills it with 4 when it returns true
    // and with 2 otherwise. A non-zero slot is kept as passed.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.g(data)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(inputText)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        // The three callbacks are checked with i, while data and inputText go through g.
        dirty = dirty or (if (composerImpl.i(onTextChanged)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composerImpl.i(onBackClicked)) 2048 else 1024)
    }
    if ((changed and 0xe000) == 0) {
        dirty = dirty or (if (composerImpl.i(onContinueClicked)) 16384 else 8192)
    }
    // Skip when none of the arguments changed
    if ((dirty and 0xb6db) == 9362 && composerImpl.B()) {
        // The mask 0xb6db keeps bit 0 plus the lowest and highest bit of every slot, and 9362
        // requires each slot to hold just its low bit. With changed 0 and all five checks false,
        // dirty is 2+16+128+1024+8192 = 9362, so this branch runs once B() also returns true. A
        // single 4 in any slot clears that slot's low bit and leads to the else branch.
        composerImpl.P()
    } else {
        val modifier = i_2.b
        val colorsLocal = j_2.a
        // The colour read from colorsLocal goes through k8.a_2.K0 twice: once into the modifier
        // given as z_2.b's first argument and once as a separate colour argument in the same call.
        val backgroundModifier = e_2.f(modifier, k8.a_2.K0(composerImpl.l(colorsLocal) as e0.f_2))
        val backgroundColor = k8.a_2.K0(composerImpl.l(colorsLocal) as e0.f_2)
        // Both content closures are wrapped by k8.a_2.A with fixed keys. The first captures only
        // onBackClicked, and the second captures data, inputText and the two other callbacks.
        z_2.b(
            backgroundModifier, null,
            k8.a_2.A(composerImpl, -7031946, true, MelmeRexScreenMelmeRexScreenClosure(onBackClicked)),
            null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L,
            k8.a_2.A(
                composerImpl, 1279848541, true,
                MelmeRexScreenMelmeRexScreenClosure2(data, onContinueClicked, inputText, onTextChanged),
            ),
            composerImpl, 384, 12582912, 98298,
        )
    }
    // The stored closure takes the caller's original changed value, not dirty, plus all five
    // arguments. Nothing is stored when v() returns null.
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = MelmeRexScreenMelmeRexScreenClosure3(
            data, inputText, onTextChanged, onBackClicked, onContinueClicked, changed,
        )
    }
}

fun InfoAnimation(animationRes: Int, changed: Int, composer: f_2, text: String) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(1462085499)
    // animationRes owns slot 0 and text owns slot 1 (bits 4–6), even though text is the last
    // parameter. animationRes is checked with e and text with g.
    val dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.e(animationRes)) 4 else 2) or changed
    } else {
        changed
    }
    val dirtyWithText = if ((changed and 0x70) == 0) {
        dirty or (if (composerImpl.g(text)) 32 else 16)
    } else {
        dirty
    }
    // With two slots the mask is 0x5b and the expected value is 18, that is 2 for animationRes
    // plus 16 for text.
    if ((dirtyWithText and 0x5b) == 18 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val compositionResult = com.airbnb.lottie.compose.a_2.g(g_2(animationRes), composerImpl)
        val alignment = r_2.y
        val modifier = i_2.b
        val boxModifier = e_2.n(modifier, e_2.m(composerImpl))
        // A layout node is emitted by hand from here, using the measure policy from layout.e_2.c
        // with alignment r_2.y, the hash read from P, the map from o() and content built from
        // boxModifier.
        composerImpl.W(733328855)
        val measurePolicy = androidx.compose.foundation.layout.e_2.c(alignment, false, composerImpl)
        composerImpl.W(-1323940314)
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.o()
        val nodeFactory = androidx.compose.ui.node.d_2.b
        val skippableContent = androidx.compose.ui.layout.d_2.m(boxModifier)
        // If a is not a j0.c_2, the code calls kotlin.jvm.internal.e_2.w and throws
        // NullPointerException before any node work.
        if (composerImpl.a !is j0.c_2) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeFactory)
        } else {
            composerImpl.m0()
        }
        // The measure policy and local map are written with the setters d_2.f and d_2.e. The hash
        // setter d_2.i runs only when O is set or K() differs from compositeKeyHash.
        androidx.compose.runtime.e_2.i(composerImpl, measurePolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.i(composerImpl, localMap, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        if (composerImpl.O || composerImpl.K() != compositeKeyHash) {
            g0.b_2.v(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
        }
        g0.b_2.w(0, skippableContent, i1_2(composerImpl), composerImpl, 2058660585)
        val animationModifier = androidx.compose.foundation.layout.a_2.v(
            androidx.compose.foundation.layout.r_2.g(androidx.compose.foundation.layout.r_2.h(modifier, 271f)),
            0.0f, 20f, 0.0f, 0.0f, 13,
        )
        // The value from compositionResult is cast to a nullable u6.b_2, so a null value passes
        // through instead of throwing.
        com.airbnb.lottie.compose.a_2.b(
            compositionResult.value as u6.b_2?, animationModifier, false, false, null, 0.0f, 0, false, false,
            false, null, false, false, null, null, xn.a_2.M, false, null, null, composerImpl, 56, 196608, 491516,
        )
        val textStyle = infoTextStyle(composerImpl.l(androidx.compose.material.n0_2.b) as n0_2, composerImpl)
        val horizontalPadding = 70f
        // The text modifier starts from the plain modifier, not animationModifier, and gets 70f as
        // its first and third float and 31f as its fourth.
        val textModifier = androidx.compose.foundation.layout.a_2.v(
            modifier, horizontalPadding, 0.0f, horizontalPadding, 31f, 2,
        )
        val textAlign = h_2(3)
        // Shifting dirtyWithText right by 3 and masking with 0xe moves text's bits 4–6 into bits
        // 1–3 for m0_2.b's first argument, so 16 becomes 2 and 32 becomes 4. 0x30 then fills the
        // next slot.
        m0_2.b(
            text, textModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null, textStyle,
            composerImpl, ((dirtyWithText shr 3) and 0xe) or 0x30, 0, 65020,
        )
        g0.b_2.y(composerImpl, false, true, false, false)
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        restartScope.d = MelmeRexScreenInfoAnimationClosure2(text, animationRes, changed)
    }
}

fun InfoImage(iconRes: Int, title: String, description: String, composer: f_2, changed: Int) {
    val composerImpl = composer as androidx.compose.runtime.d_2
    composerImpl.X(-1252815213)
    // There are three slots here: iconRes (checked with e), then title and description (checked
    // with g).
    var dirty = if ((changed and 0xe) == 0) {
        (if (composerImpl.e(iconRes)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composerImpl.g(title)) 32 else 16)
    }
    val dirtyWithDescription = if ((changed and 0x380) == 0) {
        dirty or (if (composerImpl.g(description)) 256 else 128)
    } else {
        dirty
    }
    // The skip test uses mask 0x2db and expects 146 = 2 + 16 + 128, the value produced when all
    // three checks are false and changed is 0.
    if ((dirtyWithDescription and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifier = e_2.n(androidx.compose.foundation.layout.r_2.g(i_2.b), e_2.m(composerImpl))
        // Every W call here is paired with a later t(false). Each W(-3687241) closes before the
        // next one, and W(-270267587) closes only after the d_2.a call.
        composerImpl.W(-270267587)
        composerImpl.W(-3687241)
        // A new object is made only when K() returns the very instance et.b_2.G, compared with
        // ===, and the new object is then passed to j0. Any other value from K() is cast and used
        // as is. The measurer, the l2.i_2 scope and the Boolean state follow this pattern in that
        // order.
        var rememberedMeasurer = composerImpl.K()
        val empty = et.b_2.G
        if (rememberedMeasurer === empty) {
            rememberedMeasurer = androidx.constraintlayout.compose.h_2()
            composerImpl.j0(rememberedMeasurer)
        }
        composerImpl.t(false)
        val measurer = rememberedMeasurer as androidx.constraintlayout.compose.h_2
        composerImpl.W(-3687241)
        var rememberedScope = composerImpl.K()
        if (rememberedScope === empty) {
            rememberedScope = l2.i_2()
            composerImpl.j0(rememberedScope)
        }
        composerImpl.t(false)
        val layoutScope = rememberedScope as l2.i_2
        composerImpl.W(-3687241)
        var rememberedState = composerImpl.K()
        if (rememberedState === empty) {
            rememberedState = b0_2.C(java.lang.Boolean.FALSE)
            composerImpl.j0(rememberedState)
        }
        composerImpl.t(false)
        // The pair's first element is cast to n1.z_2 and used as the measure policy. Its second
        // element is passed to the content closure together with title, description, iconRes and
        // the flags.
        val pair = androidx.constraintlayout.compose.e_2.b(layoutScope, rememberedState as s0_2, measurer, composerImpl)
        val measurePolicy = pair.first as n1.z_2
        val onHelpersChanged = pair.second as Function0<*>
        // The closure attached through l_2.a captures the same measurer object that e_2.b
        // received.
        androidx.compose.ui.layout.d_2.a(
            l_2.a(modifier, false, MelmeRexScreenInfoImageInlinedConstraintLayoutClosure(measurer)),
            k8.a_2.A(
                composerImpl, -819894182, true,
                MelmeRexScreenInfoImageInlinedConstraintLayoutClosure2(
                    layoutScope, onHelpersChanged, title, dirtyWithDescription, description, iconRes,
                ),
            ),
            measurePolicy, composerImpl, 48, 0,
        )
        composerImpl.t(false)
    }
    val restartScope = composerImpl.v()
    if (restartScope != null) {
        // The stored object is InfoImageLambda, which keeps the original changed value in
        // changedFlags rather than dirtyWithDescription.
        restartScope.d = InfoImageLambda(title, iconRes, changed, description)
    }
}
