/*
 * Draws a round grade marker whose diameter and fill color follow a JalvoDexConfiguration value.
 * Parameter change flags build a dirty mask that can skip the body. Otherwise defaults are
 * resolved, a size and a theme color are picked from the configuration, and the background is
 * painted in Shapes.circle over a modifier built from the size and withShadow. When
 * composerImpl.v() returns a scope, a closure over the resolved arguments is stored on it.
 */
package dk.selvelix.sharedUi.colorfulGrade;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.e_2;
import androidx.compose.foundation.layout.r_2;
import androidx.compose.material.ColorsKt;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.b_2;

import common.DispatcherProvider;

import composition.Composer;
import composition.RecomposeScope;

import jalvodex.GradeSizes;

import kotlin.NoWhenBranchMatchedException;

import palette.ThemeColors;

import shapes.Shapes;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class ColorfulGradeKt {
    public static final void ColorfulGradeCircle(Modifier modifier, boolean withShadow, JalvoDexConfiguration jalvoDexConfiguration, boolean compact, Composer composer, final int changed, final int defaults) {
        int dirty;
        float size;
        long color;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(910326480);
        // Change tracking for each parameter, as emitted for a composable
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.h(withShadow) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.g(jalvoDexConfiguration) ? 256 : 128;
        }
        int compactDefault = defaults & 8;
        if (compactDefault != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(compact) ? 2048 : 1024;
        }
        // 5851 keeps the low two bits of all four slots plus bit 0, and 1170 is 2 + 16 + 128 +
        // 1024. Any slot reporting its high flag, such as compact with 2048, breaks the match and
        // the body runs.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Unlike CloseButton, there is no separate path for bit 0 of changed, so defaults are
            // always resolved right here.
            if (modifierDefault != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            // A compact circle always uses the smallest size
            if (compact) {
                size = GradeSizes.SIZE_SMALL;
            } else if (jalvoDexConfiguration == JalvoDexConfiguration.NORMAL) {
                size = GradeSizes.SIZE_SMALL;
            } else if (jalvoDexConfiguration == JalvoDexConfiguration.HIGH) {
                size = GradeSizes.SIZE_MEDIUM;
            } else {
                if (jalvoDexConfiguration != JalvoDexConfiguration.EXTREME) {
                    throw new NoWhenBranchMatchedException();
                }
                size = GradeSizes.SIZE_LARGE;
            }
            // Each color branch opens composerImpl.W under its own key and is closed by the
            // t(false) after the chain. The fallback branch calls t(false) itself before throwing,
            // so the pairing holds there too.
            if (jalvoDexConfiguration == JalvoDexConfiguration.NORMAL) {
                composerImpl.W(-835816705);
                color = DispatcherProvider.gradeNormalColor((ThemeColors) composerImpl.l(ColorsKt.LocalColors));
            } else if (jalvoDexConfiguration == JalvoDexConfiguration.HIGH) {
                composerImpl.W(-835816630);
                color = DispatcherProvider.gradeHighColor((ThemeColors) composerImpl.l(ColorsKt.LocalColors));
            } else if (jalvoDexConfiguration == JalvoDexConfiguration.EXTREME) {
                composerImpl.W(-835816560);
                color = DispatcherProvider.gradeExtremeColor((ThemeColors) composerImpl.l(ColorsKt.LocalColors));
            } else {
                composerImpl.W(-835819770);
                composerImpl.t(false);
                throw new NoWhenBranchMatchedException();
            }
            composerImpl.t(false);
            // The chosen color and the circle shape go to BackgroundKt.background, while
            // withShadow reaches only the closure handed to b_2.b.
            e_2.a(BackgroundKt.background(b_2.b(r_2.n(modifier, size), new ColorfulGradeProvideCircleShadowModifierClosure(withShadow)), color, Shapes.circle), composerImpl, 0);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new ColorfulGradeColorfulGradeCircleClosure(modifier, withShadow, jalvoDexConfiguration, compact, changed, defaults);
        }
    }
}
