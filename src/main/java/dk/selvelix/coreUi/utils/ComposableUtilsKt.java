/*
 * Layout helpers for Compose. They combine a base and an extra padding, convert dp and sp values
 * to pixels using values read from the composition, and link a constraint scope's anchors to
 * opposite edges of its parent with one margin.
 */
package dk.selvelix.coreUi.utils;

import android.content.Context;
import android.util.TypedValue;

import androidx.compose.runtime.ComposerImpl;
import androidx.compose.ui.platform.g1_2;
import androidx.compose.ui.platform.q0_2;
import androidx.constraintlayout.compose.c_2;

import constraints.HorizontalAnchor;
import constraints.LayoutReference;
import constraints.VerticalAnchor;

import horizontal.HorizontalAnchorLinks;

import layout.BasePadding;
import layout.ExtraPadding;

import padding.CombinedPadding;

import runtime.Composer;

import units.ScreenDensity;
import units.TextUnitTypes;
import units.TextUnits;

import vertical.VerticalAnchorLinks;

public abstract class ComposableUtilsKt {
    public static final CombinedPadding plus(BasePadding basePadding, ExtraPadding padding) {
        return new CombinedPadding(basePadding, padding, ComposableUtilsKt$plus$1.INSTANCE);
    }

    public static final float dpToPx(float dp, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1046671753);
        // The density consumed from the composition does the conversion, so the result follows the
        // current screen density.
        float px = ((ScreenDensity) composerImpl.consume(g1_2.e)).toPx(dp);
        composerImpl.end(false);
        return px;
    }

    public static final float spToPx(long textUnit, Composer composer) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startReplaceableGroup(1714474916);
        Context context = (Context) composerImpl.consume(q0_2.b);
        // 4294967296L is the unit type of an Sp value
        if (!TextUnitTypes.isSameType(TextUnits.getType(textUnit), 4294967296L)) {
            // Any unit other than sp throws here before a size is computed.
            throw new IllegalStateException("Just works for Sp");
        }
        // Unit 2 is TypedValue.COMPLEX_UNIT_SP, scaled by the display metrics, e.g. 14 sp at a
        // scaled density of 2.0 gives 28 px.
        float applyDimension = TypedValue.applyDimension(2, TextUnits.getValue(textUnit), context.getResources().getDisplayMetrics());
        composerImpl.end(false);
        return applyDimension;
    }

    public static final void setToCenterHorizontally(c_2 scope, float margin) {
        LayoutReference parent = scope.c;
        VerticalAnchor start = parent.start;
        // Both links use the same margin, so the two sides are constrained symmetrically against
        // the parent's start and end.
        VerticalAnchorLinks.linkTo(scope.d, start, margin, 4);
        VerticalAnchorLinks.linkTo(scope.f, parent.end, margin, 4);
    }

    public static final void setToCenterVertically(c_2 scope, float margin) {
        LayoutReference parent = scope.c;
        HorizontalAnchor top = parent.top;
        // Same pattern vertically: e links to the parent's top and g to its bottom, each with the
        // given margin.
        HorizontalAnchorLinks.linkTo(scope.e, top, margin, 4);
        HorizontalAnchorLinks.linkTo(scope.g, parent.bottom, margin, 4);
    }
}
