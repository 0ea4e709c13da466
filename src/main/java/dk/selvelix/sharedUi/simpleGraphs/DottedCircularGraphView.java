/*
 * Draws a dotted circular progress graph on a Canvas through a draw closure built from color,
 * progress, track color, dot radius, dot spacing and stroke width. The function computes change
 * slots for its seven parameters and skips when none changed. Otherwise it fills defaults for the
 * three size parameters. The draw closure is remembered and rebuilt only when one of its six
 * inputs reads different or nothing has been stored yet. A restart closure keeps the original
 * arguments.
 */
package dk.selvelix.sharedUi.simpleGraphs;

import androidx.compose.foundation.CanvasKt;
import androidx.compose.runtime.ComposerImpl;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import checks.Intrinsics;

import sentinels.ComposerSentinels;

import ui.Modifier;

import functions.ComposableFunction1;

public abstract class DottedCircularGraphView {
    /**
     * Works out to 2.87f, the dot radius used when defaults bit 16 is set.
     */
    public static final float defaultRadius = (float) 5.74 / 2;

    public static final void DottedCircularGraph(Modifier modifier, long color, float progress, long trackColor, float dotRadius, float dotSpacing, float strokeWidth, Composer composer, int changed, int defaults) {
        int dirty;
        // modifier is required and goes straight to Canvas.
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-716338571);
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
            dirty |= composerImpl.changed(color) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(progress) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.changed(trackColor) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= composerImpl.changed(dotRadius) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= composerImpl.changed(dotSpacing) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= composerImpl.changed(strokeWidth) ? 1048576 : 524288;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 2995931) == 599186 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            // A defaulted slot reads 6 (static), so a default value never triggers the closure
            // rebuild below.
            if ((defaults & 16) != 0) {
                dotRadius = defaultRadius;
            }
            if ((defaults & 32) != 0) {
                dotSpacing = 3.8f;
            }
            if ((defaults & 64) != 0) {
                strokeWidth = 4;
            }
            // This replaceable group wraps the remember slot and is closed by end(false) before
            // Canvas runs.
            composerImpl.startReplaceableGroup(-2013831070);
            // The remembered draw block is rebuilt when any drawing input changed
            boolean inputsChanged = ((dirty & 57344) == 16384) | ((dirty & 3670016) == 1048576) | ((dirty & 7168) == 2048) | ((dirty & 112) == 32) | ((dirty & 458752) == 131072) | ((dirty & 896) == 256);
            Object remembered = composerImpl.rememberedValue();
            // EMPTY is what rememberedValue returns when nothing is stored yet, as on first
            // composition.
            if (inputsChanged || remembered == ComposerSentinels.EMPTY) {
                remembered = new DottedCircularGraphDottedCircularGraphClosure1x1(dotRadius, strokeWidth, trackColor, color, dotSpacing, progress);
                composerImpl.updateRememberedValue(remembered);
            }
            ComposableFunction1 onDraw = (ComposableFunction1) remembered;
            composerImpl.end(false);
            // dirty & 14 passes the modifier's slot on to Canvas, whose first parameter is also
            // the modifier.
            CanvasKt.Canvas(modifier, onDraw, composerImpl, dirty & 14);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new DottedCircularGraphDottedCircularGraphClosure2(modifier, color, progress, trackColor, dotRadius, dotSpacing, strokeWidth, changed, defaults);
        }
    }
}
