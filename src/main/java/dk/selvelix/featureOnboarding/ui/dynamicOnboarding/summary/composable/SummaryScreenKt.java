/*
 * Builds the summary screen: a Scaffold with the shared top bar from SummaryScreenSingletons and a
 * body closed over the finish callback. The layout is skipped when that callback is unchanged.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ComposerImpl;

import checks.Intrinsics;

import composition.Composer;
import composition.ScopeUpdateScope;

import dispatch.DispatcherProvider;

import functions.ComposableAction;

public abstract class SummaryScreenKt {

    public static final void SummaryScreen(final ComposableAction onFinishClicked, Composer $composer, final int $changed) {
        int $dirty;
        Intrinsics.checkNotNullParameter(onFinishClicked, "onFinishClicked");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(124049188);
        // There is only one argument, so only the field under mask 14 is used. The skip test wants
        // the masked flags to equal 2, meaning the callback matched by identity.
        if (($changed & 14) == 0) {
            $dirty = ($changed | ($composer2.changedInstance(onFinishClicked) ? 4 : 2));
        } else {
            $dirty = $changed;
        }
        // Skip only when no argument changed and the composer allows skipping
        if (($dirty & 11) != 2 || !$composer2.getSkipping()) {
            ScaffoldKt.Scaffold(null, null, SummaryScreenSingletons.lambda1, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, DispatcherProvider.composableLambda($composer2, -998921434, true, new SummaryScreenSummaryScreenClosure(onFinishClicked)), $composer2, 384, 12582912, 131067);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart closure reuses the caller's original $changed with the same callback.
            endRestartGroup.updateBlock = new SummaryScreenSummaryScreenClosure2($changed, onFinishClicked);
        }
    }

}
