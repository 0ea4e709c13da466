/*
 * Renders a graph settings sheet: a screen that pairs a toolbar with a scrolling list, the list's
 * padded content, a titled card that lays out two options side by side, and a selectable item
 * whose icon and label animate when its selection changes. GraphSettingsScreen creates one list
 * state and gives it both to the toolbar animation state and to the content lambda, so both work
 * from the same object. GraphSettingSelectable and SelectableItem pack a three-bit slot per
 * parameter into a changed mask and test it before they emit layout. Each function then stores a
 * closure with its arguments on the scope returned by composerImpl.v(), if that scope is non-null.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet

import alignment.Alignments
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.e_2
import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.z_2
import androidx.compose.runtime.ComposerImpl
import animation.MappingKeyFactory
import dk.selvelix.coreUi.shadow.ShadowKt
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import layout.ColumnKt
import layout.PaddingValuesImpl
import layout.RowKt
import layout.RowScopeInstance
import layout.RowScopeKt
import layout.WindowInsetsHolder
import zi.GraphSettingsData
import navigation.NavigationStateKt
import outline.ComposerOutlines
import runtime.Applier
import runtime.Composer
import runtime.SkippableUpdater
import shape.CornerShapes
import me.TextStylesKt
import theme.Colors
import theme.Typography
import ui.Modifier
import util.DispatcherProvider
import java.util.Locale

fun GraphSettingsScreen(
    graphSettings: GraphSettingsData?,
    onAction: (Any?) -> Unit,
    close: () -> Unit,
    composer: Composer,
    changed: Int,
) {
    // The cast is unchecked by any branch, so a Composer that is not a ComposerImpl fails here
    // with a ClassCastException before anything is emitted.
    val composerImpl = composer as ComposerImpl
    composerImpl.X(-1166079971)
    // This single state object is shared: it feeds rememberToolbarAnimationState just below and is
    // also captured by the second lambda passed to z_2.b.
    val listState: e_2 = androidx.compose.foundation.lazy.f_2.a(composerImpl)
    val toolbarAnimationState: ToolbarAnimationState =
        NavigationStateKt.rememberToolbarAnimationState(listState, 0L, 0L, composerImpl, 30)
    // z_2.b receives two composable lambdas: the first captures only the toolbar state and close,
    // the second captures graphSettings, the shared list state and onAction, so closing and action
    // dispatch come from separate lambdas.
    z_2.b(
        null,
        null,
        DispatcherProvider.composableLambda(
            composerImpl,
            595011576,
            true,
            GraphSettingsScreenGraphSettingsScreenClosure(toolbarAnimationState, close),
        ),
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
        DispatcherProvider.composableLambda(
            composerImpl,
            336578335,
            true,
            GraphSettingsScreenGraphSettingsScreenClosure2(graphSettings, listState, onAction),
        ),
        composerImpl,
        384,
        12582912,
        131067,
    )
    val scope = composerImpl.v()
    if (scope != null) {
        // The closure keeps the original graphSettings, onAction, close and changed, so the block
        // has every argument it needs without going back to the caller.
        scope.block = GraphSettingsScreenGraphSettingsScreenClosure3(graphSettings, onAction, close, changed)
    }
}

/**
 * Upper-cased title above a card that holds two options side by side.
 */
fun GraphSettingSelectable(
    label: String,
    icon: (Modifier, Composer, Int) -> Unit,
    trailingIcon: (Modifier, Composer, Int) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.X(435288395)
    // Each parameter owns three bits of changed: label bits 1-3 (0xe), icon bits 4-6 (0x70),
    // trailingIcon bits 7-9 (0x380). A slot the caller left at zero is filled from a composerImpl
    // check, giving 4, 32 or 256 when the check returns true and 2, 16 or 128 when it returns
    // false. A non-zero slot from the caller is kept unchanged.
    var changed1 =
        if ((changed and 0xe) == 0) {
            (if (composerImpl.g(label)) 4 else 2) or changed
        } else {
            changed
        }
    if ((changed and 0x70) == 0) {
        changed1 = changed1 or (if (composerImpl.i(icon)) 32 else 16)
    }
    val changed2 =
        if ((changed and 0x380) == 0) {
            changed1 or (if (composerImpl.i(trailingIcon)) 256 else 128)
        } else {
            changed1
        }
    // 0x2db masks bit 0 plus the low and high bit of each slot, and 146 is 2+16+128. The test
    // therefore holds only when every slot has its low bit set and its high bit clear, and bit 0
    // is clear. For example, changed = 0 with all three checks false gives changed2 = 146.
    if ((changed2 and 0x2db) == 146 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifierCompanion = Modifier
        // The column and the card are both built from the bare Modifier, because the function
        // takes no modifier parameter. Their size cannot be adjusted by a caller.
        val columnModifier = r_2.g(modifierCompanion)

        // Outer column node
        composerImpl.W(-483455358)
        val columnPolicy =
            ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.b_2.c, Alignments.start, composerImpl)
        composerImpl.W(-1323940314)
        val columnKeyHash = composerImpl.P
        val columnLocals = composerImpl.o()
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        val columnMaterializer = androidx.compose.ui.layout.d_2.m(columnModifier)
        // The check result is computed once and reused for the row node. When composerImpl.a is
        // not an Applier, kotlin.jvm.internal.e_2.w() is called and a NullPointerException is
        // thrown before the node is touched.
        val hasValidApplier = composerImpl.a is Applier<*>
        if (!hasValidApplier) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        composerImpl.Z()
        // composerImpl.O picks between n(nodeConstructor) and m0(). The measure policy and locals
        // are applied after either path. The key hash is rewritten only when O is true or when K()
        // differs from the hash read before the node.
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        val setMeasurePolicy = androidx.compose.ui.node.d_2.f
        androidx.compose.runtime.e_2.i(composerImpl, columnPolicy, setMeasurePolicy)
        val setCompositionLocals = androidx.compose.ui.node.d_2.e
        androidx.compose.runtime.e_2.i(composerImpl, columnLocals, setCompositionLocals)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        if (composerImpl.O || composerImpl.K() != columnKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
        }
        ComposerOutlines.materializeAndStartGroup(
            0,
            columnMaterializer,
            SkippableUpdater(composerImpl),
            composerImpl,
            2058660585,
        )

        // Locale.ROOT keeps the upper-casing the same on every device locale, so a Turkish locale,
        // for example, does not change how the letter i is converted.
        val title = label.uppercase(Locale.ROOT)
        val titleStyle =
            TextStylesKt.labelStyle(composerImpl.l(androidx.compose.material.n0_2.b) as Typography, composerImpl)
        val localColors = j_2.a
        m0_2.b(
            title,
            null,
            DispatcherProvider.labelColor(composerImpl.l(localColors) as Colors),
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
            titleStyle,
            composerImpl,
            0,
            0,
            65530,
        )
        androidx.compose.foundation.layout.a_2.d(r_2.h(modifierCompanion, 8f), composerImpl)

        // Card with shadow, rounded background and padding
        val cardModifier = r_2.g(modifierCompanion)
        // The one 17f radius is given both to the shadow shape and to the rounded background
        // shape, so the shadow and the fill follow the same corner curve.
        val cardRadius = 17f
        val cardBackground =
            androidx.compose.foundation.e_2.e(
                ShadowKt.advancedShadowShape(cardModifier, 0L, 0.08f, cardRadius, 3f, 1f, 0.0f, 97),
                DispatcherProvider.cardColor(composerImpl.l(localColors) as Colors),
                CornerShapes.rounded(cardRadius),
            )
        // The padding call gets 10f for its first three sides and 14f for the last.
        val cardPadding = 10f
        val rowModifier =
            androidx.compose.foundation.layout.a_2.u(cardBackground, cardPadding, cardPadding, cardPadding, 14f)

        // Row node holding both options
        composerImpl.W(693286680)
        val rowPolicy =
            RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.b_2.a, Alignments.top, composerImpl)
        composerImpl.W(-1323940314)
        val rowKeyHash = composerImpl.P
        val rowLocals = composerImpl.o()
        val rowMaterializer = androidx.compose.ui.layout.d_2.m(rowModifier)
        if (!hasValidApplier) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, rowPolicy, setMeasurePolicy)
        androidx.compose.runtime.e_2.i(composerImpl, rowLocals, setCompositionLocals)
        if (composerImpl.O || composerImpl.K() != rowKeyHash) {
            ComposerOutlines.updateCompositeKeyHash(rowKeyHash, composerImpl, rowKeyHash, setCompositeKeyHash)
        }
        ComposerOutlines.materializeAndStartGroup(
            0,
            rowMaterializer,
            SkippableUpdater(composerImpl),
            composerImpl,
            2058660585,
        )
        val rowScope = RowScopeInstance
        // Both options are weighted 1.0f, so they split the width left after the 18f gap equally.
        // icon receives its own bits (changed2 and 0x70) unchanged.
        icon(RowScopeKt.weight(rowScope, modifierCompanion, 1.0f), composerImpl, changed2 and 0x70)
        androidx.compose.foundation.layout.a_2.d(r_2.r(modifierCompanion, 18f), composerImpl)
        // Shifting right by 3 moves trailingIcon's slot from bits 7-9 into bits 4-6, the same
        // position icon's bits use. For example, 256 becomes 32.
        trailingIcon(RowScopeKt.weight(rowScope, modifierCompanion, 1.0f), composerImpl, (changed2 shr 3) and 0x70)
        composerImpl.t(false)
        composerImpl.t(true)
        ComposerOutlines.endGroups(composerImpl, false, false, false, true)
        composerImpl.t(false)
        composerImpl.t(false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The closure captures the incoming changed, not changed2, so the slots are computed again
        // on the next run.
        scope.block = GraphSettingsScreenGraphSettingSelectableClosure2(label, icon, trailingIcon, changed)
    }
}

/**
 * Scrollable content of the graph settings sheet.
 */
fun GraphSettingsContent(
    listState: e_2,
    graphSettings: GraphSettingsData?,
    onAction: (Any?) -> Unit,
    composer: Composer,
    changed: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.X(-1043910385)
    // The list's background uses the sheet colour from the current Colors, applied over r_2.c.
    val backgroundModifier =
        androidx.compose.foundation.e_2.f(r_2.c, DispatcherProvider.sheetColor(composerImpl.l(j_2.a) as Colors))
    // 17f is used for both horizontal sides of the content padding; the top gets 8f.
    val horizontalPadding = 17f
    composerImpl.W(1596175702)
    val viewMap = WindowInsetsHolder.viewMap
    val insetsHolder = v_2.c(composerImpl)
    composerImpl.t(false)
    // Bottom padding clears the system insets plus extra room
    val bottomPadding =
        androidx.compose.foundation.layout.a_2.g(insetsHolder.navigationBars, composerImpl)
            .calculateBottomPadding() + 31
    // The bottom value adds 31 to the navigation bar padding; a bar padding of 24, for example,
    // gives 55. (changed shl 3) and 0x70 moves listState's slot from bits 1-3 into bits 4-6,
    // matching its place as the second argument, so 4 becomes 32. The item closure receives
    // graphSettings as given, null included.
    androidx.compose.foundation.lazy.a_2.a(
        backgroundModifier,
        listState,
        PaddingValuesImpl(horizontalPadding, 8f, horizontalPadding, bottomPadding),
        false,
        null,
        null,
        null,
        false,
        GraphSettingsScreenGraphSettingsContentClosure(graphSettings, onAction),
        composerImpl,
        (changed shl 3) and 0x70,
        248,
    )
    val scope = composerImpl.v()
    if (scope != null) {
        // The closure stores listState, graphSettings, onAction and changed.
        scope.block = GraphSettingsScreenGraphSettingsContentClosure2(listState, graphSettings, onAction, changed)
    }
}

/**
 * Column with an icon and a label that crossfade when the selection changes.
 */
fun SelectableItem(
    modifier: Modifier?,
    label: String,
    icon: Int,
    isSelected: Boolean,
    onClick: () -> Unit,
    composer: Composer,
    changed: Int,
    defaultMask: Int,
) {
    val composerImpl = composer as ComposerImpl
    composerImpl.X(-537803464)
    // Bit 1 of defaultMask marks modifier as omitted. Bits 2, 4, 8 and 0x10 do the same for label,
    // icon, isSelected and onClick.
    val modifierDefaulted = defaultMask and 1
    var changed1: Int
    var currentModifier: Modifier?
    if (modifierDefaulted != 0) {
        // An omitted parameter gets its slot set to binary 110 (6, 0x30, 0x180, 0xc00 or 0x6000)
        // without any composerImpl check. A present one with an empty slot is checked as in
        // GraphSettingSelectable.
        changed1 = changed or 6
        currentModifier = modifier
    } else if ((changed and 0xe) == 0) {
        currentModifier = modifier
        changed1 = (if (composerImpl.g(modifier)) 4 else 2) or changed
    } else {
        currentModifier = modifier
        changed1 = changed
    }
    if ((defaultMask and 2) != 0) {
        changed1 = changed1 or 0x30
    } else if ((changed and 0x70) == 0) {
        changed1 = changed1 or (if (composerImpl.g(label)) 32 else 16)
    }
    if ((defaultMask and 4) != 0) {
        changed1 = changed1 or 0x180
    } else if ((changed and 0x380) == 0) {
        changed1 = changed1 or (if (composerImpl.e(icon)) 256 else 128)
    }
    if ((defaultMask and 8) != 0) {
        changed1 = changed1 or 0xc00
    } else if ((changed and 0x1c00) == 0) {
        changed1 = changed1 or (if (composerImpl.h(isSelected)) 2048 else 1024)
    }
    if ((defaultMask and 0x10) != 0) {
        changed1 = changed1 or 0x6000
    } else if ((0xe000 and changed) == 0) {
        changed1 = changed1 or (if (composerImpl.i(onClick)) 16384 else 8192)
    }
    // 0xb6db masks the low and high bit of all five slots plus bit 0, and 9362 is
    // 2+16+128+1024+8192. A slot passes at 2 (check false) or at 6 (parameter omitted). For
    // example, changed = 0 with every check false gives exactly 9362.
    if ((0xb6db and changed1) == 9362 && composerImpl.B()) {
        composerImpl.P()
    } else {
        val modifierCompanion = Modifier
        if (modifierDefaulted != 0) {
            // A defaulted modifier is swapped for the bare Modifier only on this path, and the
            // scope closure later captures that replaced value.
            currentModifier = modifierCompanion
        }
        // Centring in the column keeps the icon and the label aligned on the same vertical axis.
        val horizontalAlignment = Alignments.centerHorizontally
        composerImpl.W(-483455358)
        val columnPolicy =
            ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.b_2.c, horizontalAlignment, composerImpl)
        composerImpl.W(-1323940314)
        val keyHash = composerImpl.P
        val locals = composerImpl.o()
        val nodeConstructor = androidx.compose.ui.node.d_2.b
        val materializer = androidx.compose.ui.layout.d_2.m(currentModifier)
        // The result is 6 for every changed1. The modifier bits, shifted and masked to 0x70 and
        // then shifted by 9, land in 0xe000, which the 0x1c00 mask clears. (6 shr 3) and 0x70 then
        // passes 0 to the materializer.
        val materializerChanged =
            ((((((changed1 and 0xe) or 0x180) shl 3) and 0x70) shl 9) and 0x1c00) or 6
        if (composerImpl.a !is Applier<*>) {
            kotlin.jvm.internal.e_2.w()
            throw NullPointerException()
        }
        composerImpl.Z()
        if (composerImpl.O) {
            composerImpl.n(nodeConstructor)
        } else {
            composerImpl.m0()
        }
        androidx.compose.runtime.e_2.i(composerImpl, columnPolicy, androidx.compose.ui.node.d_2.f)
        androidx.compose.runtime.e_2.i(composerImpl, locals, androidx.compose.ui.node.d_2.e)
        val setCompositeKeyHash = androidx.compose.ui.node.d_2.i
        if (composerImpl.O || composerImpl.K() != keyHash) {
            ComposerOutlines.updateCompositeKeyHash(keyHash, composerImpl, keyHash, setCompositeKeyHash)
        }
        materializer(SkippableUpdater(composerImpl), composerImpl, (materializerChanged shr 3) and 0x70)
        composerImpl.W(2058660585)
        // The icon and the label each get a tween built from 500 and 0, so both transitions run
        // with the same timing.
        val iconAnimation = MappingKeyFactory.tween(500, 0, null, 6)
        // onClick is captured only by the icon closure; the label closure receives just the label.
        val iconContent =
            DispatcherProvider.composableLambda(
                composerImpl,
                1421586925,
                true,
                GraphSettingsScreenSelectableItemClosure1x1(icon, onClick),
            )
        // isSelected's slot (bits 10-12) is shifted down into bits 1-3 for the animation call's
        // first argument. For example, 2048 becomes 4, giving 0x6184.
        val crossfadeChanged = ((changed1 shr 9) and 0xe) or 0x6180
        androidx.compose.animation.a_2.j(isSelected, null, iconAnimation, null, iconContent, composerImpl, crossfadeChanged, 10)
        // The 11f gap separates the animated icon from the animated label.
        androidx.compose.foundation.layout.a_2.d(r_2.h(modifierCompanion, 11f), composerImpl)
        androidx.compose.animation.a_2.j(
            isSelected,
            null,
            MappingKeyFactory.tween(500, 0, null, 6),
            null,
            DispatcherProvider.composableLambda(
                composerImpl,
                208286692,
                true,
                GraphSettingsScreenSelectableItemClosure1x2(label),
            ),
            composerImpl,
            crossfadeChanged,
            10,
        )
        ComposerOutlines.endGroups(composerImpl, false, true, false, false)
    }
    val scope = composerImpl.v()
    if (scope != null) {
        // The closure captures currentModifier rather than modifier, together with the original
        // changed and defaultMask, so a defaulted modifier is still treated as defaulted on the
        // next run.
        scope.block =
            GraphSettingsScreenSelectableItemClosure2(
                currentModifier,
                label,
                icon,
                isSelected,
                onClick,
                changed,
                defaultMask,
            )
    }
}
