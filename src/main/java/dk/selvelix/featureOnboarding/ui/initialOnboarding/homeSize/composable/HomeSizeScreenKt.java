/*
 * Renders the home-size onboarding step by delegating to the shared single-number screen.
 * HomeSizeScreen takes question, size and error from HomeSizeScreenData and passes them to
 * HomeSizeContent. HomeSizeContent adds the home-size illustration and two localized strings, then
 * calls SingleNumericContent. Both functions build a dirty mask to decide whether to run their
 * body, and both end by giving the restart scope a closure that holds the caller's own arguments
 * and changed value.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.composable;

import androidx.compose.runtime.ComposerImpl;

import checks.Intrinsics;

import compose.Composer;
import compose.RestartScope;

import dk.selvelix.R;
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.composable.SingleNumericScreenKt;

import functions.ComposableFunction1;

import app.homesize.HomeSizeScreenData;

import uiresources.StringResources;

public abstract class HomeSizeScreenKt {
    public static final void HomeSizeContent(final String title, final ComposableFunction1 handleKeyPress, final String size, final boolean error, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(title, "title");
        Intrinsics.j(handleKeyPress, "handleKeyPress");
        Intrinsics.j(size, "size");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(108896007);
        // Each argument owns a three-bit slot: title bits 1–3, handleKeyPress 4–6, size 7–9, error
        // 10–12. When the caller leaves a slot at zero, it is filled here with the high value if
        // the composer check returns true and the low value otherwise.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(title) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(handleKeyPress) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(size) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.h(error) ? 2048 : 1024;
        }
        // Skip only when no input changed and the composer allows skipping
        if ((dirty & 5851) != 1170 || !composerImpl.B()) {
            // SingleNumericContent takes size second and handleKeyPress third. So size's slot
            // shifts down from bits 7–9 to 4–6, handleKeyPress's shifts up to 7–9, and title and
            // error keep their places.
            SingleNumericScreenKt.SingleNumericContent(title, size, handleKeyPress, error, R.drawable.illustration_homesize, StringResources.localizedString(R.string.onboarding_home_size_unit, composerImpl), StringResources.localizedString(R.string.onboarding_enter_size, composerImpl), composerImpl, (dirty & 14) | ((dirty >> 3) & 112) | ((dirty << 3) & 896) | (dirty & 7168));
        } else {
            composerImpl.P();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new HomeSizeScreenHomeSizeContentClosure(title, handleKeyPress, size, error, changed);
        }
    }

    public static final void HomeSizeScreen(final HomeSizeScreenData data, final ComposableFunction1 handleKeyPress, Composer composer, final int changed) {
        int dirty;
        Intrinsics.j(data, "data");
        Intrinsics.j(handleKeyPress, "handleKeyPress");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(818058868);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.g(data) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(handleKeyPress) ? 32 : 16;
        }
        if ((dirty & 91) != 18 || !composerImpl.B()) {
            // Only handleKeyPress's slot is forwarded, since it is second in both signatures.
            HomeSizeContent(data.question, handleKeyPress, data.size, data.error, composerImpl, dirty & 112);
        } else {
            composerImpl.P();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new HomeSizeScreenHomeSizeScreenClosure(data, handleKeyPress, changed);
        }
    }
}
