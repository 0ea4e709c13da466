/*
 * Shows the material pull-to-refresh indicator for a given state and takes its content color from
 * the ambient material Colors. The function computes change slots for refreshing, state and
 * modifier and skips the body when all three read unchanged. A restart closure keeps the original
 * arguments.
 */
package dk.selvelix.sharedUi.pullRefresh;

import androidx.compose.material.ColorsKt;
import androidx.compose.material.pullrefresh.PullRefreshIndicatorKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.ComposerImpl;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import checks.Intrinsics;

import helpers.DispatcherProvider;

import theme.Colors;

import ui.Modifier;
import ui.ModifierCompanion;

public abstract class PullRefreshIndicatorView {
    public static final void RefreshIndicator(boolean refreshing, PullRefreshState state, Modifier modifier, Composer composer, int changed, int defaults) {
        int dirty;
        // state must be non-null. modifier can be left out through defaults bit 4, and then the
        // plain ModifierCompanion is used.
        Intrinsics.checkNotNullParameter(state, "state");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(-1259738547);
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = changed | (composerImpl.changed(refreshing) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.changed(state) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        }
        // Skip when no parameter changed and the composer allows skipping
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            if ((defaults & 4) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            // The first three arguments keep their positions, so their slots pass through
            // unchanged. consume(LocalColors) reads the current theme Colors, which ties this call
            // to changes of that composition local.
            PullRefreshIndicatorKt.PullRefreshIndicator(refreshing, state, modifier, 0L, DispatcherProvider.contentColor((Colors) composerImpl.consume(ColorsKt.LocalColors)), false, composerImpl, (dirty & 14) | 64 | (dirty & 112) | (dirty & 896), 40);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new RefreshIndicatorRefreshIndicatorClosure(refreshing, state, modifier, changed, defaults);
        }
    }
}
