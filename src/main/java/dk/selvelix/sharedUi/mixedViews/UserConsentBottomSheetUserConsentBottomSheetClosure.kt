/*
 * Draws the body of a consent bottom sheet inside a column. It shows the title, then the message
 * text, whose clicks run onTextClick, and then a primary button that runs onButtonClick. First it
 * adds the scope's state to the changed flags and skips drawing when nothing changed. The
 * message's click handler is kept in the composer between the W and t(false) calls and is rebuilt
 * only when onTextClick changes.
 */
package dk.selvelix.sharedUi.mixedViews

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import dk.selvelix.sharedUi.button.ButtonsKt
import et.ComposerSentinels
import f2.TextAlign
import j0.Composer
import k8.DispatcherProvider
import kotlin.jvm.internal.Lambda
import me.TextStylesKt
import u0.Modifier
import u1.AnnotatedString
import u1.TextStyle
import v.ColumnScope
import v.ColumnScopeInstance

internal class UserConsentBottomSheetUserConsentBottomSheetClosure(
    val title: String,
    val message: AnnotatedString,
    val onTextClick: () -> Unit,
    val buttonText: String,
    val onButtonClick: () -> Unit,
) : Lambda<Unit>(3), (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When bits 0xe carry no information about the scope, they are filled from g(scope): 4 if
        // that call returns true, 2 if it returns false.
        if ((changed and 0xe) == 0) {
            dirty = changed or if ((composer as d_2).g(scope)) 4 else 2
        }
        // Skips the content when none of its inputs changed.
        if ((dirty and 0x5b) == 18 && (composer as d_2).B()) {
            (composer as d_2).P()
        } else {
            // The Modifier companion is the base for every modifier built below.
            val companion = Modifier
            val horizontalAlignment = rq.r_2.K
            // Any ColumnScope that is not a ColumnScopeInstance makes this cast throw
            // ClassCastException.
            val columnScope = scope as ColumnScopeInstance
            // The title and the button both use the same horizontalAlignment, so they line up with
            // each other.
            val titleModifier = columnScope.align(companion, horizontalAlignment)
            val localTypography = n0_2.b
            val composerImpl = composer as d_2
            val headerStyle = TextStylesKt.headerStyle(composerImpl.l(localTypography), composer)
            // The title style takes its color from titleColor and builds on headerStyle from the
            // current typography.
            val titleStyle = TextStyle.b(
                0, 0, 16777214, DispatcherProvider.titleColor(composerImpl.l(j_2.a)), 0L, 0L, 0L, null, null,
                headerStyle, null, null, null, null,
            )
            val titleText = title
            val textAlign = TextAlign(3)
            m0_2.b(
                titleText, titleModifier, 0L, 0L, null, null, null, 0L, null, textAlign, 0L, 0, false, 0, 0, null,
                titleStyle, composer, 0, 0, 65020,
            )
            // The layout calls between items take 16f, 37f and 21f, in that order: after the
            // title, after the message, and after the button.
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(companion, 16f), composer)
            val messageText = message
            val bodyStyle = TextStylesKt.bodyStyle(composerImpl.l(localTypography), composer)
            val messageStyle = TextStyle.b(
                3, f2.e_2.c, 14647295, 0L, 0L, 0L, 0L, null, null, bodyStyle, null, null, null, null,
            )
            // Remembers the click handler, recreating it only when onTextClick changes.
            composerImpl.W(-847709386)
            val textClick = this.onTextClick
            val textClickChanged = composerImpl.i(textClick)
            var rememberedClick = composerImpl.K()
            // A new handler is also built on the first composition, when the slot still holds the
            // Empty sentinel.
            if (textClickChanged || rememberedClick === ComposerSentinels.Empty) {
                // UserConsentDismissClick ignores the offset it receives, so a click anywhere in
                // the message runs onTextClick.
                rememberedClick = UserConsentDismissClick(textClick)
                composerImpl.j0(rememberedClick)
            }
            @Suppress("UNCHECKED_CAST")
            val clickHandler = rememberedClick as (Int) -> Unit
            // This closes the group opened by W(-847709386). The two calls must stay paired, or
            // the composer's groups get out of step.
            composerImpl.t(false)
            androidx.compose.foundation.text.d_2.e(
                messageText, null, messageStyle, false, 0, 0, null, clickHandler, composerImpl, 0, 122,
            )
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(companion, 37f), composerImpl)
            val buttonModifier = columnScope.align(
                androidx.compose.foundation.layout.a_2.t(androidx.compose.foundation.layout.r_2.g(companion), 24f, 0f, 2),
                horizontalAlignment,
            )
            // onButtonClick is passed straight through and is not remembered.
            ButtonsKt.PrimaryButton(buttonText, onButtonClick, buttonModifier, false, false, composerImpl, 0, 24)
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(companion, 21f), composerImpl)
        }
    }
}
