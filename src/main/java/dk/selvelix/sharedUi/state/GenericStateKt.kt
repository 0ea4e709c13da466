/*
 * Renders the shared error and loading screens. GenericErrorState builds a box whose background
 * comes from the current Colors. Inside the box, a column holds an image from
 * R.drawable.illustration_error, the resolved error message and a fixed subtitle, and a retry
 * ActionButton follows at the box's bottom centre. GenericLoadingState shows LoadingContent either
 * inside a dialog or in place. LoadingContent keeps a remembered flag that a launched effect sets
 * after a delay, and AnimatedIcon plays the R.raw.logo_loading Lottie animation. Each entry point
 * that takes changed flags registers a block on the scope from impl.v() that calls itself again
 * with its own arguments and changed or 1.
 */
package dk.selvelix.sharedUi.state

import alignment.Alignment
import androidx.compose.foundation.e_2
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.g_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import boxlayout.BoxHelpers
import changedflags.ChangedFlags
import columnlayout.ColumnPolicies
import composehelpers.DispatcherProvider
import composerutils.ComposerUtilsKt
import composeruntime.Applier
import composeruntime.Composer
import composeruntime.MutableState
import composeruntime.SkippableUpdater
import concurrency.CoroutineScope
import concurrency.ResourcesKt
import dialog.DialogProperties
import dk.selvelix.R
import dk.selvelix.coreUi.text.TextPositioning
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.sharedUi.button.Buttons
import effects.KoinRootScope
import lottiemodel.LottieComposition
import lottiespec.RawResSpec
import modifiers.Modifier
import modifiers.ModifierCompanion
import resources.MappingKeyFactory
import slots.Slots
import textalign.TextAlign
import me.TextStylesKt
import textvalue.ResourceText
import textvalue.TextValue
import theme.Colors
import theme.Typography

/**
 * In defaults, bit 1 marks modifier, bit 2 errorMessage, bit 4 buttonText and bit 8 onRetry as
 * left to default, but only modifier and buttonText receive replacement values below.
 */
fun GenericErrorState(
    modifier: Modifier?,
    errorMessage: TextValue,
    buttonText: TextValue?,
    onRetry: () -> Unit,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val impl = composer as d_2
    impl.X(-909334465)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    // dirty collects the flags for each parameter on top of the caller's changed bits: modifier
    // gets 6 when defaulted, otherwise 4 or 2 depending on impl.g, but only if changed carried
    // none of 0xe.
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (impl.g(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or if (impl.g(errorMessage)) 32 else 16
    }
    var currentButtonText = buttonText
    if ((changed and 0x380) == 0) {
        // Because of the short-circuit, a defaulted buttonText always adds 128 and impl.g is never
        // called for it.
        dirty = dirty or if ((defaults and 4) == 0 && impl.g(buttonText)) 256 else 128
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        dirty = dirty or if (impl.i(onRetry)) 2048 else 1024
    }
    // Worked: 1170 is 2+16+128+1024, the value each parameter takes when unchanged. Defaulted
    // parameters reduce to the same values under 0x16db: 6 and 0xb give 2, 0x30 gives 16, and
    // 0xc00 gives 1024. Skipping therefore needs every parameter in that state, bits 0 and 3
    // clear, and impl.B() true.
    if ((dirty and 0x16db) == 1170 && impl.B()) {
        impl.P()
    } else {
        impl.R()
        val companion = ModifierCompanion
        // The scope block always passes changed with bit 0 set; when impl.A() is also false, no
        // defaults are substituted and only a defaulted buttonText has its bits cleared.
        if ((changed and 1) != 0 && !impl.A()) {
            impl.P()
            if ((defaults and 4) != 0) {
                dirty = dirty and 0x380.inv()
            }
        } else {
            if (modifierDefault != 0) {
                currentModifier = companion
            }
            if ((defaults and 4) != 0) {
                currentButtonText = ResourceText(R.string.onboarding_error_unable_to_start_app_button)
                dirty = dirty and 0x380.inv()
            }
        }
        impl.u()
        // currentModifier must be non-null here, so a null modifier with defaults bit 1 clear
        // makes the !! throw.
        val boxModifier = e_2.f(
            r_2.e(currentModifier!!),
            DispatcherProvider.backgroundColor(impl.l(j_2.a) as Colors)
        )
        impl.W(733328855)
        val boxPolicy = androidx.compose.foundation.layout.e_2.c(Alignment.TopStart, false, impl)
        impl.W(-1323940314)
        val boxKeyHash = impl.P
        val boxLocals = impl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        val boxContent = androidx.compose.ui.layout.d_2.m(boxModifier)
        // validApplier is computed once and reused for the column node further down.
        val validApplier = impl.a is Applier
        if (!validApplier) {
            kotlin.jvm.internal.e_2.w()
        }
        impl.Z()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.i(impl, boxPolicy, setMeasurePolicy)
        val setLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.i(impl, boxLocals, setLocals)
        val setKeyHash = androidx.compose.ui.node.d_2.i
        if (impl.O || impl.K() != boxKeyHash) {
            ComposerUtilsKt.setCompositeKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
        }
        ComposerUtilsKt.applySkippableUpdate(0, boxContent, SkippableUpdater(impl), impl, 2058660585)
        val boxScope = g_2.a
        // One textBounds value is shared by the title and the subtitle, which align to its TOP and
        // BOTTOM edges respectively.
        val textBounds = TextPositioning.rememberTextBounds(36, impl)
        val columnModifier = e_2.n(companion, e_2.m(impl))
        val horizontalAlignment = Alignment.CenterHorizontally
        val verticalArrangement = androidx.compose.foundation.layout.b_2.e
        impl.W(-483455358)
        val columnPolicy = ColumnPolicies.columnMeasurePolicy(verticalArrangement, horizontalAlignment, impl)
        impl.W(-1323940314)
        val columnKeyHash = impl.P
        val columnLocals = impl.o()
        val columnContent = androidx.compose.ui.layout.d_2.m(columnModifier)
        if (!validApplier) {
            kotlin.jvm.internal.e_2.w()
        }
        impl.Z()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.m0()
        }
        androidx.compose.runtime.e_2.i(impl, columnPolicy, setMeasurePolicy)
        androidx.compose.runtime.e_2.i(impl, columnLocals, setLocals)
        if (impl.O || impl.K() != columnKeyHash) {
            ComposerUtilsKt.setCompositeKeyHash(columnKeyHash, impl, columnKeyHash, setKeyHash)
        }
        ComposerUtilsKt.applySkippableUpdate(0, columnContent, SkippableUpdater(impl), impl, 2058660585)
        androidx.compose.foundation.layout.a_2.d(r_2.h(companion, 16f), impl)
        val illustrationModifier = r_2.g(companion)
        e_2.b(
            kotlin.jvm.internal.e_2.D(R.drawable.illustration_error, impl), null, illustrationModifier, null, null,
            0.0f, null, impl, 440, 120
        )
        androidx.compose.foundation.layout.a_2.d(r_2.h(companion, 6f), impl)
        val titleModifier = TextPositioning.alignText(
            androidx.compose.foundation.layout.a_2.t(companion, 40f, 0.0f, 2), textBounds, VerticalPosition.TOP
        )
        val localTypography = n0_2.b
        val titleStyle = TextStylesKt.titleStyle(impl.l(localTypography) as Typography, impl)
        // Title and subtitle both use TextAlign(3). They differ in text, style, the 40f versus 42f
        // passed to a_2.t, and the VerticalPosition.
        m0_2.b(
            errorMessage.resolve(impl), titleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign(3), 0L, 0,
            false, 0, 0, null, titleStyle, impl, 0, 0, 65020
        )
        val subtitleModifier = TextPositioning.alignText(
            androidx.compose.foundation.layout.a_2.t(companion, 42f, 0.0f, 2), textBounds, VerticalPosition.BOTTOM
        )
        val subtitleStyle = TextStylesKt.bodyStyle(impl.l(localTypography) as Typography, impl)
        // Unlike the title, the subtitle text is a fixed string resource and does not come from a
        // parameter.
        m0_2.b(
            MappingKeyFactory.stringResource(R.string.generic_error_subtitle, impl), subtitleModifier, 0L, 0L, null,
            null, null, 0L, null, TextAlign(3), 0L, 0, false, 0, 0, null, subtitleStyle, impl, 0, 0, 65020
        )
        androidx.compose.foundation.layout.a_2.d(r_2.h(companion, 100f), impl)
        // The button is emitted after these four t calls and takes Alignment.BottomCenter through
        // boxScope, not the column's arrangement.
        impl.t(false)
        impl.t(true)
        impl.t(false)
        impl.t(false)
        // If the caller passes a null buttonText with defaults bit 4 clear, no default is
        // substituted and the !! throws.
        val retryLabel = currentButtonText!!.resolve(impl)
        val padding = 24f
        // 24f is passed for three of the four values given to a_2.v, and 0f for the second.
        val buttonModifier = boxScope.a(
            r_2.g(androidx.compose.foundation.layout.a_2.v(companion, padding, 0.0f, padding, padding, 2)),
            Alignment.BottomCenter
        )
        impl.W(698670174)
        // The click wrapper is recreated only when onRetry changed.
        val retryChanged = (dirty and 0x1c00) == 2048
        // Worked: with defaults bit 8 set, dirty holds 0xc00 in this field, which is not 2048, so
        // a stored wrapper is kept and goes on calling the onRetry it captured earlier.
        var onClick = impl.K()
        if (retryChanged || onClick === Slots.EMPTY) {
            val retryClick: () -> Unit = { onRetry() }
            onClick = retryClick
            impl.j0(onClick)
        }
        @Suppress("UNCHECKED_CAST")
        val clickAction = onClick as () -> Unit
        impl.t(false)
        Buttons.ActionButton(retryLabel, clickAction, buttonModifier, true, false, impl, 3072, 16)
        ComposerUtilsKt.endGroups(impl, false, true, false, false)
    }
    // The block passes currentModifier and currentButtonText, so values already substituted travel
    // with it. ChangedFlags.updateChangedFlags receives changed with bit 0 set.
    val scope = impl.v()
    if (scope != null) {
        scope.block = { recomposer: Composer, _: Int ->
            GenericErrorState(
                currentModifier,
                errorMessage,
                currentButtonText,
                onRetry,
                recomposer,
                ChangedFlags.updateChangedFlags(changed or 1),
                defaults
            )
        }
    }
}

/**
 * asDialog comes last in the parameter list, and bit 1 of defaults forces it to true.
 */
fun GenericLoadingState(changed: Int, defaults: Int, composer: Composer, asDialog: Boolean) {
    val impl = composer as d_2
    impl.X(1118727036)
    var isDialog = asDialog
    val dialogDefault = defaults and 1
    var dirty = changed
    if (dialogDefault != 0) {
        // Worked: a defaulted asDialog gives changed or 6, and 6 and 0xb is 2, so a defaulted call
        // can skip when changed has bits 0 and 3 clear and impl.B() is true.
        dirty = changed or 6
    } else if ((changed and 0xe) == 0) {
        dirty = (if (impl.h(isDialog)) 4 else 2) or changed
    }
    if ((dirty and 0xb) == 2 && impl.B()) {
        impl.P()
    } else {
        if (dialogDefault != 0) {
            isDialog = true
        }
        // Both branches end in LoadingContent: the dialog reaches it through
        // DispatcherProvider.composableLambda and GenericLoadingStateGenericLoadingStateClosure2,
        // while the else branch calls it directly.
        if (isDialog) {
            impl.W(-71616566)
            androidx.compose.ui.window.b_2.a(
                GenericLoadingStateGenericLoadingStateClosure,
                DialogProperties(),
                DispatcherProvider.composableLambda(impl, -455258450, false, GenericLoadingStateGenericLoadingStateClosure2),
                impl,
                438,
                0
            )
        } else {
            impl.W(-71616429)
            LoadingContent(impl)
        }
        impl.t(false)
    }
    val scope = impl.v()
    if (scope != null) {
        // isDialog may already hold the substituted true here; defaults is passed on as well, so
        // bit 1 forces true again on every rerun.
        scope.block = { recomposer: Composer, _: Int ->
            GenericLoadingState(ChangedFlags.updateChangedFlags(changed or 1), defaults, recomposer, isDialog)
        }
    }
}

/**
 * Takes no flags and registers no scope block; GenericLoadingState and the dialog content closure
 * both call it.
 */
fun LoadingContent(composer: Composer) {
    val impl = composer as d_2
    impl.W(-195091043)
    val fillModifier: FillElement = r_2.c
    val boxPolicy = BoxHelpers.startBox(impl, 733328855, Alignment.Center, false, impl, -1323940314)
    val keyHash = impl.P
    val locals = impl.o()
    val constructor = androidx.compose.ui.node.d_2.b
    val content = androidx.compose.ui.layout.d_2.m(fillModifier)
    if (impl.a !is Applier) {
        kotlin.jvm.internal.e_2.w()
    }
    impl.Z()
    if (impl.O) {
        impl.n(constructor)
    } else {
        impl.m0()
    }
    androidx.compose.runtime.e_2.i(impl, boxPolicy, androidx.compose.ui.node.d_2.f)
    androidx.compose.runtime.e_2.i(impl, locals, androidx.compose.ui.node.d_2.e)
    val setKeyHash = androidx.compose.ui.node.d_2.i
    if (impl.O || impl.K() != keyHash) {
        ComposerUtilsKt.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
    }
    content.i(SkippableUpdater(impl), impl, 0)
    impl.W(2058660585)
    impl.W(775073395)
    // The state starts as false and is created only when the slot is empty, so later passes get
    // the same object back.
    var stateSlot = impl.K()
    val empty = Slots.EMPTY
    if (stateSlot === empty) {
        stateSlot = ResourcesKt.mutableStateOf(false)
        impl.j0(stateSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val visible = stateSlot as MutableState<Boolean>
    // The effect lambda is stored only once as well, so launchedEffect receives the same object on
    // every pass, and that object captures the visible state from the slot above.
    var effectSlot = BoxHelpers.nextRememberedValue(impl, false, 775073499)
    if (effectSlot === empty) {
        // Makes the indicator visible after 100 ms.
        val showAfterDelay: suspend CoroutineScope.() -> Unit = {
            KoinRootScope.delay(100L)
            visible.value = true
        }
        effectSlot = showAfterDelay
        impl.j0(effectSlot)
    }
    @Suppress("UNCHECKED_CAST")
    val effect = effectSlot as suspend CoroutineScope.() -> Unit
    impl.t(false)
    KoinRootScope.launchedEffect(null, effect, impl)
    // Until the effect's 100 ms delay ends, visible.value is false, so this call receives false
    // first and true afterwards.
    androidx.compose.animation.a_2.g(
        visible.value,
        null,
        androidx.compose.animation.h_2.c(null, 3).c(androidx.compose.animation.h_2.e(null, 0.0f, 7)),
        null,
        null,
        SingleNumericViewsKt.visibilityContent,
        impl,
        196992,
        26
    )
    ComposerUtilsKt.endGroups(impl, false, true, false, false)
    impl.t(false)
}

/**
 * Skips only when changed is exactly 0 and impl.B() is true; the first ComposableSingletons
 * closure always passes 0.
 */
fun AnimatedIcon(composer: Composer, changed: Int) {
    val impl = composer as d_2
    impl.X(145640156)
    if (changed == 0 && impl.B()) {
        impl.P()
    } else {
        // compositionResult.value is read as a nullable LottieComposition both here and when
        // drawing, so a null composition is passed on unchanged.
        val compositionResult = com.airbnb.lottie.compose.a_2.g(RawResSpec(R.raw.logo_loading), impl)
        val progress = com.airbnb.lottie.compose.a_2.e(
            compositionResult.value as LottieComposition?, true, false, false, null, 0.0f, Int.MAX_VALUE, impl, 956
        )
        val sizeModifier = r_2.n(ModifierCompanion, 40f)
        val boxPolicy = BoxHelpers.startBox(impl, 733328855, Alignment.Center, false, impl, -1323940314)
        val keyHash = impl.P
        val locals = impl.o()
        val constructor = androidx.compose.ui.node.d_2.b
        val content = androidx.compose.ui.layout.d_2.m(sizeModifier)
        if (impl.a !is Applier) {
            kotlin.jvm.internal.e_2.w()
        }
        impl.Z()
        if (impl.O) {
            impl.n(constructor)
        } else {
            impl.m0()
        }
        androidx.compose.runtime.e_2.i(impl, boxPolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.i(impl, locals, androidx.compose.ui.node.d_2.e)
        val setKeyHash = androidx.compose.ui.node.d_2.i
        if (impl.O || impl.K() != keyHash) {
            ComposerUtilsKt.setCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
        }
        content.i(SkippableUpdater(impl), impl, 0)
        impl.W(2058660585)
        val composition = compositionResult.value as LottieComposition?
        impl.W(-134243827)
        // The reader is recreated only when impl.g(progress) is true or the slot is empty. Each
        // time it is called, it reads progress's current value and converts the Number to Float.
        val progressChanged = impl.g(progress)
        var progressSlot = impl.K()
        if (progressChanged || progressSlot === Slots.EMPTY) {
            val readProgress: () -> Float = {
                ((progress as com.airbnb.lottie.compose.b_2).value as Number).toFloat()
            }
            progressSlot = readProgress
            impl.j0(progressSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val progressProvider = progressSlot as () -> Float
        impl.t(false)
        com.airbnb.lottie.compose.a_2.a(
            composition, progressProvider, null, false, false, false, null, false, null, null, null, false,
            null, null, impl, 100663304, 0, 16124
        )
        ComposerUtilsKt.endGroups(impl, false, true, false, false)
    }
    val scope = impl.v()
    if (scope != null) {
        // The rerun keeps changed's other bits and sets bit 0. Because changed is then non-zero,
        // the rerun never takes the skip branch.
        scope.block = { recomposer: Composer, _: Int ->
            AnimatedIcon(recomposer, ChangedFlags.updateChangedFlags(changed or 1))
        }
    }
}
