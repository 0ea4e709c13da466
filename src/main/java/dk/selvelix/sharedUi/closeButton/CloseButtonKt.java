/*
 * Draws a close button. Each parameter's change state is folded into a dirty mask, and the body is
 * skipped when nothing changed. Otherwise defaulted arguments are resolved and onClick and the
 * modifier go to IconButton with a content lambda built from the color. When composerImpl.v()
 * returns a scope, a closure over the arguments is stored on it.
 */
package dk.selvelix.sharedUi.closeButton;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.IconButtonKt;
import androidx.compose.runtime.ComposerImpl;

import common.DispatcherProvider;

import composition.Composer;
import composition.RecomposeScope;

import functions.ComposableAction;

import palette.ThemeColors;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class CloseButtonKt {
    public static final void CloseButton(Modifier modifier, ComposableAction onClick, long color, Composer composer, final int changed, final int defaults) {
        Modifier currentModifier;
        int dirty;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(208518559);
        // Change tracking for each parameter, as emitted for a composable
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 14) == 0) {
            currentModifier = modifier;
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onClick) ? 32 : 16;
        }
        int colorDefault = defaults & 4;
        if ((changed & 896) == 0) {
            dirty |= (colorDefault == 0 && composerImpl.f(color)) ? 256 : 128;
        }
        // 731 keeps the low two bits of each three-bit slot plus bit 0, and 146 is 2 + 16 + 128. A
        // slot reading 2 or 6 matches, so a modifier reported as 4 gives 144 and the body runs.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            composerImpl.R();
            if ((changed & 1) != 0 && !composerImpl.A()) {
                composerImpl.P();
                if (colorDefault != 0) {
                    dirty &= -897;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = ModifierCompanion.INSTANCE;
                }
                if (colorDefault != 0) {
                    // The theme color replaces the 128 that was recorded for a defaulted color, so
                    // the slot is cleared next.
                    color = DispatcherProvider.iconColor((ThemeColors) composerImpl.l(ColorsKt.LocalColors));
                    dirty &= -897;
                }
            }
            composerImpl.u();
            // (dirty >> 3) & 14 moves onClick's slot into slot 0, and (dirty << 3) & 112 moves the
            // modifier's slot into slot 1, matching IconButton's argument order. The 12 marks its
            // third and fourth arguments as defaulted.
            IconButtonKt.IconButton(onClick, currentModifier, false, null, DispatcherProvider.composableLambda(composerImpl, -696098429, true, new CloseButtonCloseButtonClosure(color)), composerImpl, (dirty >> 3) & 14 | 24576 | (dirty << 3) & 112, 12);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new CloseButtonCloseButtonClosure2(currentModifier, onClick, color, changed, defaults);
        }
    }
}
