/*
 * Wraps an incoming modifier with a stroke whose colour depends on enabled and isFocusedState.
 * Only when enabled is false does it also attach a remembered
 * TextInputFieldProvideStrokeModifierClosure1x1x1 built from isFocusedState and focusFlag.
 */
package dk.selvelix.sharedUi.inputfield

import a1.s_2
import androidx.compose.animation.j_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.d_2
import androidx.compose.ui.Modifier
import el.DesignTokens
import et.b_2
import j0.s0_2
import kotlin.jvm.internal.Lambda

// Modifier factory that draws the field's stroke and, when not enabled, tracks focus changes.
internal class TextInputFieldProvideStrokeModifierClosure(
    val isFocusedState: s0_2,
    val enabled: Boolean,
    val focusFlag: Boolean,
) : Lambda<Modifier>(3), (Modifier, Composer, Int) -> Modifier {

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        val composerImpl = composer as d_2
        composerImpl.W(730868281)
        val isFocusedState = this.isFocusedState
        // The first argument is DesignTokens.focusedStrokeColor while isFocusedState.value is
        // true, else s_2.h. The result is read only when enabled is false.
        val animatedStrokeColor = j_2.a(
            if (isFocusedState.value as Boolean) DesignTokens.focusedStrokeColor else s_2.h,
            null,
            "",
            composerImpl,
            384,
            10,
        )
        val strokeWidth = DesignTokens.strokeWidth
        val enabled = this.enabled
        // An enabled field always gets DesignTokens.enabledStrokeColor and ignores the
        // focus-dependent colour.
        var strokeModifier = qm.c_2.r(
            modifier,
            strokeWidth,
            if (enabled) DesignTokens.enabledStrokeColor else (animatedStrokeColor.value as s_2).a,
            a0.f_2.b(DesignTokens.strokeCornerRadius),
        )
        if (!enabled) {
            composerImpl.W(56909476)
            val focusFlag = this.focusFlag
            // Kotlin's `or` does not short-circuit, so both checks run on every call.
            val invalid = composerImpl.h(focusFlag) or composerImpl.g(isFocusedState)
            var remembered = composerImpl.K()
            // A new callback capturing the current isFocusedState and focusFlag replaces the
            // stored one when invalid is true or the stored value is b_2.G. Otherwise the stored
            // instance is reused.
            if (invalid || remembered === b_2.G) {
                remembered = TextInputFieldProvideStrokeModifierClosure1x1x1(isFocusedState, focusFlag)
                composerImpl.j0(remembered)
            }
            @Suppress("UNCHECKED_CAST")
            val onFocusChanged = remembered as (Any?) -> Unit
            composerImpl.t(false)
            strokeModifier = androidx.compose.ui.focus.a_2.u(strokeModifier, onFocusChanged)
        }
        composerImpl.t(false)
        return strokeModifier
    }
}
