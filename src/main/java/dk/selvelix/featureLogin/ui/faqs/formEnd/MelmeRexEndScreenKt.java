/*
 * Builds an end screen from the finish callback. It checks the callback is non-null, then either
 * skips drawing or passes a fixed lambda, a background colour read from the current theme and a
 * remembered lambda that wraps the callback to z_2.b. At the end it stores a block so the same
 * arguments can be redrawn later.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd;

import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;

import app.flow.transform.ThemeColors;

import j0.Composer;
import j0.RestartScope;

import k8.DispatcherProvider;

import nk.Intrinsics;

import ro.ComposableAction;

public abstract class MelmeRexEndScreenKt {
    public static final void MelmeRexEndScreen(ComposableAction onFinishClicked, Composer composer, int changed) {
        int changed2;
        Intrinsics.j(onFinishClicked, "onFinishClicked");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(2105554915);
        // If bits 14 are clear, the callback's change state is unknown, so the composer is asked:
        // 4 means it changed, 2 means it did not.
        if ((changed & 14) == 0) {
            changed2 = (composerImpl.i(onFinishClicked) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        // For example, changed 0 with an unchanged callback gives 2, and 2 & 11 is 2, so the work
        // is skipped.
        if ((changed2 & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            a_2 composableLambdaInstance = MelmeRexEndComposableSingletons.lambda2;
            long backgroundColor = DispatcherProvider.backgroundColor((ThemeColors) composerImpl.l(j_2.a));
            a_2 rememberComposableLambda = DispatcherProvider.composableLambda(composerImpl, 134823457, true, MelmeRexEndScreenMelmeRexEndScreenClosureKt.MelmeRexEndScreenMelmeRexEndScreenClosure(onFinishClicked));
            z_2.b(null, null, composableLambdaInstance, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, rememberComposableLambda, composerImpl, 384, 12582912, 98299);
        }
        RestartScope scope = composerImpl.v();
        // The scope may be null, and then nothing is stored.
        if (scope != null) {
            scope.block = MelmeRexEndScreenMelmeRexEndScreenClosure2Kt.MelmeRexEndScreenMelmeRexEndScreenClosure2(changed, onFinishClicked);
        }
    }
}
