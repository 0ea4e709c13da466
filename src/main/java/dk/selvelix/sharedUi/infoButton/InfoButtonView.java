/*
 * Draws a material IconButton that shows the shared lambda from InfoButtonSingletons and forwards
 * clicks to the caller's onClick. The function works out three-bit change slots for modifier and
 * onClick and skips its body when neither changed. It then registers a restart closure that holds
 * the original arguments.
 */
package dk.selvelix.sharedUi.infoButton;

import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.ComposerImpl;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import checks.Intrinsics;

import ui.Modifier;
import ui.ModifierCompanion;

import functions.ComposableAction;

public abstract class InfoButtonView {
    public static final void InfoButton(Modifier modifier, ComposableAction onClick, Composer composer, int changed, int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        // This key must stay paired with endRestartGroup below; the skip path and the emit path
        // both reach that call.
        composerImpl.startRestartGroup(721742578);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 91) == 18 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The change bits are reordered to IconButton's argument order. The onClick slot moves
            // from bits 4-6 down to 1-3, and the modifier slot moves from 1-3 up to 4-6. 24576
            // marks the fifth argument, the content lambda, as static.
            IconButtonKt.IconButton(onClick, modifier, false, null, InfoButtonSingletons.lambda1, composerImpl, ((dirty >> 3) & 14) | 24576 | ((dirty << 3) & 112), 12);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        // endRestartGroup returns null when the group read no state, and then no closure is
        // stored.
        if (scope != null) {
            scope.block = new InfoButtonInfoButtonClosure(modifier, onClick, changed, defaults);
        }
    }
}
