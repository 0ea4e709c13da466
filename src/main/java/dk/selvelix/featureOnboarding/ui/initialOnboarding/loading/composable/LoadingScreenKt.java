/*
 * Draws onboarding page status and a red-logo scaffold. LoadingScreen picks by UiState subtype:
 * Loading shows GenericLoadingState, Failure shows ErrorComposable wired to onRetry, and Data or
 * any other subtype draws nothing here. SimpleRedLogoScaffold creates one lazy-list state, derives
 * a toolbar animation state from it, and passes both to z_2.b through two composable lambdas. The
 * toolbar lambda and the content lambda therefore follow the same list state.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.foundation.lazy.f_2;
import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.ComposerImpl;

import checks.Intrinsics;

import colors.ThemeColors;

import compose.Composer;
import compose.RestartScope;

import composeutil.ComposeUtils;

import dk.selvelix.featureOnboarding.ui.initialOnboarding.OnboardingComposablesKt;
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;
import dk.selvelix.sharedUi.state.GenericStateKt;

import functions.ComposableAction;
import functions.ComposableFunction2;

import toolbar.NavigationStateKt;

import app.format.Data;
import app.format.Failure;
import app.format.Loading;
import app.format.UiState;

public abstract class LoadingScreenKt {
    public static final void LoadingScreen(final UiState onboardingPageState, final ComposableAction onRetry, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(onboardingPageState, "onboardingPageState");
        Intrinsics.j(onRetry, "onRetry");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(239940056);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(onboardingPageState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onRetry) ? 32 : 16;
        }
        // 91 keeps bit 0 and the outer bits of both slots, and 18 is 2|16. The body is skipped
        // only when both checks came back false.
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            if (onboardingPageState instanceof Loading) {
                // Every branch, including those that draw nothing, calls W with its own constant
                // before the shared t(false).
                composerImpl.W(58456704);
                GenericStateKt.GenericLoadingState(0, 1, composerImpl, false);
            } else if (onboardingPageState instanceof Failure) {
                composerImpl.W(58456776);
                // onRetry's slot is moved from bits 4–6 down to bits 1–3, because onRetry is
                // ErrorComposable's first argument.
                OnboardingComposablesKt.ErrorComposable(onRetry, composerImpl, (dirty >> 3) & 14);
            } else if (onboardingPageState instanceof Data) {
                // Data is shown by the caller, nothing to draw here
                composerImpl.W(58456863);
            } else {
                // UiState subtypes other than the three above also draw nothing.
                composerImpl.W(58456880);
            }
            composerImpl.t(false);
        } else {
            composerImpl.P();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new LoadingScreenLoadingScreenClosure(onboardingPageState, onRetry, changed);
        }
    }

    public static final void SimpleRedLogoScaffold(final ComposableFunction2 content, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(content, "content");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-2074242867);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(content) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 keeps bit 0 and the outer bits of content's slot. Only the value 2, from a false
        // check with bit 0 clear, allows skipping.
        if ((dirty & 11) != 2 || !composerImpl.B()) {
            e_2 lazyListState = f_2.a(composerImpl);
            // The toolbar state is built from the same lazyListState that the content lambda
            // receives, so both follow the same list state.
            ToolbarAnimationState toolbarAnimationState = NavigationStateKt.rememberToolbarAnimationState(lazyListState, 0L, 0L, composerImpl, 30);
            // The background colour is derived from the ThemeColors value read through
            // composerImpl.l(j_2.a). lazyListState and content travel together in the second
            // lambda.
            z_2.b(null, null, ComposeUtils.composableLambda(composerImpl, -335686104, true, new SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure(toolbarAnimationState)), null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, ComposeUtils.backgroundColorOf((ThemeColors) composerImpl.l(j_2.a)), 0L, ComposeUtils.composableLambda(composerImpl, 1855594703, true, new SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure2(lazyListState, content)), composerImpl, 384, 12582912, 98299);
        } else {
            composerImpl.P();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure3(content, changed);
        }
    }
}
