/*
 * Builds the introduction screen: a Scaffold whose top bar is the shared lambda from
 * IntroductionScreenSingletons and whose body is a closure over the user-action callback and the
 * showButton flag. It records whether either argument changed and skips the layout when neither
 * did.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable;

import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ComposerImpl;

import checks.Intrinsics;

import composition.Composer;
import composition.ScopeUpdateScope;

import dispatch.DispatcherProvider;

import functions.ComposableFunction1;

public abstract class IntroductionScreenKt {

    public static final void IntroductionScreen(final int $changed, Composer $composer, final ComposableFunction1 userActions, final boolean showButton) {
        Intrinsics.checkNotNullParameter(userActions, "userActions");
        ComposerImpl $composer2 = (ComposerImpl) $composer;
        $composer2.startRestartGroup(-823363575);
        int $dirty = $changed;
        if (($changed & 14) == 0) {
            // showButton fills the first three-bit field and userActions the second; the skip test
            // compares against 18, that is 2+16, with both marked unchanged.
            $dirty |= $composer2.changed(showButton) ? 4 : 2;
        }
        if (($changed & 112) == 0) {
            $dirty |= $composer2.changedInstance(userActions) ? 32 : 16;
        }
        // Skip only when no argument changed and the composer allows skipping
        if (($dirty & 91) != 18 || !$composer2.getSkipping()) {
            ScaffoldKt.Scaffold(null, null, IntroductionScreenSingletons.lambda1, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, DispatcherProvider.composableLambda($composer2, -1573895737, true, new IntroductionScreenIntroductionScreenClosure(userActions, showButton)), $composer2, 384, 12582912, 131067);
        } else {
            $composer2.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart closure keeps the caller's original $changed together with the same two
            // arguments.
            endRestartGroup.updateBlock = new IntroductionScreenIntroductionScreenClosure2($changed, userActions, showButton);
        }
    }

}
