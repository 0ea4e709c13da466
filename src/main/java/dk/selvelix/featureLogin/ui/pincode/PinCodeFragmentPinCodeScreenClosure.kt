/*
 * Fills a content slot that receives PaddingValues. It emits BackgroundImage, then a Column layout
 * node whose children are the Toolbar and PinCodeContent. The PinFieldStates subtype picks the
 * title and subtitle resources. Two values are remembered: the lock flag from the first pass and a
 * reader of the attempt count. Each start call must be matched by its end call in reverse order,
 * because unbalanced groups break the composer's slot table.
 */
package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.layout.modifierMaterializerOf
import androidx.compose.ui.node.ComposeUiNode
import dk.selvelix.R
import keypad.KeyPadOutput
import pincode.PinFieldStates
import pincode.PinFieldStatesFirstPin
import pincode.PinFieldStatesLocked
import pincode.PinFieldStatesSecondPin

internal class PinCodeFragmentPinCodeScreenClosure(
    private val pinCodeType: PinFieldStates,
    private val enabled: Boolean,
    private val onCancel: () -> Unit,
    private val attemptState: MutableState<Int>,
    private val hapticFeedback: HapticFeedback,
    private val onSubmit: (KeyPadOutput) -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(paddingValues: PaddingValues, composer: Composer, changed: Int) {
        // The body is skipped only when the masked flags equal 16 and the composer allows
        // skipping. For example, changed = 16 gives 16, so it may skip, while changed = 17 gives
        // 17, so the whole body runs.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            // BackgroundImage is emitted before the Column, as a sibling rather than a child.
            BackgroundImage(composer, 0)
            val modifier = androidx.compose.foundation.layout.a_2.n(androidx.compose.foundation.layout.r_2.c)
            val verticalArrangement = androidx.compose.foundation.layout.b_2.f
            val isEnabled = enabled

            // Column layout node
            composer.startReplaceableGroup(-483455358)
            val measurePolicy = v.n_2.a(verticalArrangement, rq.r_2.J, composer)
            // This group wraps the layout node emission and is closed after endNode at the bottom.
            composer.startReplaceableGroup(-1323940314)
            val compositeKeyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val factory = ComposeUiNode.Constructor
            val materializer = modifierMaterializerOf(modifier)
            // Checks that the composer can apply UI nodes before it emits one.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // The first composition creates a ComposeUiNode from the factory. Later passes reuse
            // the node already in the slot table.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            // Updater.set writes to the node only on insertion or when the value differs from the
            // one stored.
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setCompositeKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is written on insertion or when it differs from the remembered hash, so
            // an unchanged hash causes no node write.
            if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
                composer.updateRememberedValue(compositeKeyHash)
                composer.apply(compositeKeyHash, setCompositeKeyHash)
            }
            // Applies the column modifier to the node just emitted.
            materializer(SkippableUpdater<ComposeUiNode>(composer), composer, 0)
            composer.startReplaceableGroup(2058660585)
            composer.startReplaceableGroup(928090482)

            // Title and subtitle depend on the pin code step
            val state = pinCodeType
            // This flag decides both which strings are shown and the value remembered below.
            val isLockState = state is PinFieldStatesLocked
            val titles: Pair<String, String>
            // The locked step shows no title text, only the lock subtitle.
            if (isLockState) {
                composer.startReplaceableGroup(1737580392)
                val subtitle = a6.f_2.Q0(R.string.lock_subtitle, composer)
                titles = Pair("", subtitle)
            } else if (state is PinFieldStatesFirstPin) {
                composer.startReplaceableGroup(1737580492)
                val title = a6.f_2.Q0(R.string.login_select_pincode_first_pincode_title, composer)
                val subtitle = a6.f_2.Q0(R.string.login_select_pincode_first_pincode_subtitle, composer)
                titles = Pair(title, subtitle)
            } else {
                // Any subtype other than these three throws. The group opened just before the
                // throw is closed first.
                if (state !is PinFieldStatesSecondPin) {
                    composer.startReplaceableGroup(1737574130)
                    composer.endReplaceableGroup()
                    throw NoWhenBranchMatchedException()
                }
                composer.startReplaceableGroup(1737580719)
                val title = a6.f_2.Q0(R.string.login_select_pincode_second_pincode_title, composer)
                val subtitle = a6.f_2.Q0(R.string.login_select_pincode_second_pincode_subtitle, composer)
                titles = Pair(title, subtitle)
            }
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1858401844)
            // This value has no key, so it is stored once and never refreshed. If the first pass
            // was Locked, lastStateWasLocked stays true even after pinCodeType becomes FirstPin.
            var rememberedLockState = composer.rememberedValue()
            if (rememberedLockState == Composer.Empty) {
                rememberedLockState = isLockState
                composer.updateRememberedValue(rememberedLockState)
            }
            val lastStateWasLocked = rememberedLockState as Boolean
            composer.endReplaceableGroup()

            Toolbar(composer, 0)

            val digits = state.digits

            composer.startReplaceableGroup(-1858401643)
            // This lambda is created once. It reads attemptState.value only when PinCodeContent
            // calls it, so the state read happens there and not in this body.
            var rememberedAttemptProvider = composer.rememberedValue()
            if (rememberedAttemptProvider == Composer.Empty) {
                rememberedAttemptProvider = { attemptState.value }
                composer.updateRememberedValue(rememberedAttemptProvider)
            }
            val attemptProvider = rememberedAttemptProvider as () -> Int
            composer.endReplaceableGroup()

            composer.startReplaceableGroup(-1858401430)
            val cancelAction = onCancel
            // The wrapper is rebuilt only when onCancel changes by the composer's comparison, so
            // PinCodeContent gets a stable lambda otherwise.
            val cancelChanged = composer.changed(cancelAction)
            var rememberedCancel = composer.rememberedValue()
            if (cancelChanged || rememberedCancel == Composer.Empty) {
                rememberedCancel = { cancelAction() }
                composer.updateRememberedValue(rememberedCancel)
            }
            val onCancelClick = rememberedCancel as () -> Unit
            composer.endReplaceableGroup()

            PinCodeContent(
                digits,
                titles,
                attemptProvider,
                lastStateWasLocked,
                isEnabled,
                onCancelClick,
                { keyPadOutput: KeyPadOutput ->
                    // Haptic feedback on every key press before forwarding it
                    hapticFeedback.performHapticFeedback(HapticFeedbackType(we.a_2.d))
                    onSubmit(keyPadOutput)
                },
                composer,
                3464
            )

            // The groups close in reverse order of opening: the content group, the node, then the
            // two layout groups.
            composer.endReplaceableGroup()
            composer.endNode()
            composer.endReplaceableGroup()
            composer.endReplaceableGroup()
        }
    }
}
