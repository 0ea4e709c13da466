/*
 * Composes the About the app screen. AboutTheAppScreen creates one lazy list state and passes it
 * to both composable lambdas it gives to z_2.b; one lambda also carries onNavigateBack, the other
 * versionName and onNavigateToWebView. AboutTheAppContent lays out a lazy list whose item builder
 * captures versionName and the callback. ListContent renders a settings group with customer
 * service, privacy policy and version rows, and IconContent draws a shadowed rounded surface. Each
 * function records a restart closure holding its own arguments.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp;

import alignment.Alignment;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;

import checks.Intrinsics;

import dk.selvelix.R;
import dk.selvelix.coreUi.shadow.ShadowKt;
import dk.selvelix.sharedUi.settings.SettingsGroupKt;

import functions.Func0;
import functions.Func1;
import functions.Func2;

import lambdas.ComposableLambdas;

import lists.Lists;

import resources.StringResources;

import runtime.Composer;
import runtime.RestartScope;

import sentinels.ComposerSentinels;

import shapes.RoundedShapes;

import surface.SurfaceContainerKt;

import ui.HorizontalAlignment;
import ui.Modifier;
import ui.ModifierCompanion;

public abstract class AboutTheAppFragmentKt {
    public static final void AboutTheAppContent(e_2 lazyListState, Modifier modifier, Func1 onNavigateToWebView, String versionName, Composer composer, int changed, int changed1) {
        Intrinsics.checkNotNullParameter(lazyListState, "lazyListState");
        Intrinsics.checkNotNullParameter(onNavigateToWebView, "onNavigateToWebView");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1870086567);
        int dirty;
        // changed1 is the default mask: bits 1, 2, 4 and 8 mark lazyListState, modifier,
        // onNavigateToWebView and versionName as defaulted, and each such parameter's dirty slot
        // is then set to 6 without any comparison.
        if ((changed1 & 1) != 0) {
            dirty = changed | 6;
        } else if ((changed & 14) == 0) {
            dirty = (composerImpl.g(lazyListState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed1 & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= composerImpl.g(modifier) ? 32 : 16;
        }
        if ((changed1 & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onNavigateToWebView) ? 256 : 128;
        }
        if ((changed1 & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= composerImpl.g(versionName) ? 2048 : 1024;
        }
        // 5851 keeps bit 0 and the low and high bit of each of the four slots, and it equals 1170
        // (2 + 16 + 128 + 1024) only when each slot shows 2 there; a defaulted modifier (48) still
        // matches like 16, but a 4 in lazyListState's slot (g true) drops bit 1 and forces
        // composition.
        if ((dirty & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The modifier is replaced only when changed1 marks it as defaulted, so in that case
            // the value passed by the caller is ignored.
            if ((changed1 & 2) != 0) {
                modifier = ModifierCompanion.INSTANCE;
            }
            HorizontalAlignment horizontalAlignment = Alignment.centerHorizontally;
            composerImpl.W(-1130215052);
            // the remembered list content is rebuilt only when the callback or version changes
            boolean invalid = (dirty & 896) == 256;
            // invalid is true only when the callback's slot is exactly 256, and invalid1 only when
            // versionName's slot is exactly 2048; defaulted slots (384, 3072) and the 128 and 1024
            // outcomes leave both false.
            boolean invalid1 = (dirty & 7168) == 2048;
            Object value = composerImpl.K();
            // Even with both flags false, a new closure is built when the value read back is
            // ComposerSentinels.EMPTY; whatever ends up in value is what the list receives as its
            // content.
            if (invalid | invalid1 || value == ComposerSentinels.EMPTY) {
                value = new AboutTheAppFragmentAboutTheAppContentClosure1x1(versionName, onNavigateToWebView);
                composerImpl.j0(value);
            }
            Func1 forEachIndexed = (Func1) value;
            composerImpl.t(false);
            // (dirty >> 3) & 14 moves modifier's slot into the first argument's slot, (dirty << 3)
            // & 112 moves lazyListState's into the second, and 196608 (6 << 15) marks the sixth
            // argument, horizontalAlignment, with the same 6 pattern used above.
            androidx.compose.foundation.lazy.a_2.a(modifier, lazyListState, null, false, null, horizontalAlignment, null, false, forEachIndexed, composerImpl, ((dirty >> 3) & 14) | 196608 | ((dirty << 3) & 112), 220);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.onRestart = new AboutTheAppFragmentAboutTheAppContentClosure2(lazyListState, modifier, onNavigateToWebView, versionName, changed, changed1);
        }
    }

    public static final void IconContent(Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(395029372);
        // The body runs whenever changed is non-zero or B() is false; only changed == 0 together
        // with B() true reaches P().
        if (changed != 0 || !composerImpl.B()) {
            Modifier padded = androidx.compose.foundation.layout.a_2.v(ModifierCompanion.INSTANCE, 0.0f, 38, 0.0f, 31, 5);
            SurfaceContainerKt.SurfaceContainer(ShadowKt.advancedShadowShape(padded, 0L, 0.15f, 34, 24, 14, 0.0f, 97), RoundedShapes.rounded(34), 0L, 0, IconContentLambdasKt.iconLambda1, composerImpl, 1769472, 28);
        } else {
            composerImpl.P();
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.onRestart = new IconContentIconContentClosure(changed);
        }
    }

    public static final void ListContent(int changed, Composer composer, String versionName, Func1 onNavigateToWebView) {
        int dirty;
        Intrinsics.checkNotNullParameter(onNavigateToWebView, "onNavigateToWebView");
        Intrinsics.checkNotNullParameter(versionName, "versionName");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(344842552);
        // The bit slots don't follow the Java parameter order: mask 14 describes
        // onNavigateToWebView and mask 112 describes versionName, and the restart closure receives
        // changed, versionName and onNavigateToWebView in that order.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onNavigateToWebView) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.g(versionName) ? 32 : 16;
        }
        // 91 keeps bit 0 and bits 1, 3, 4 and 6, so it equals 18 (2 + 16) when both slots hold 2
        // or 6; a 4 or a 32 from i or g forces composition.
        if ((dirty & 91) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // Both URLs are looked up each time the body runs, and each is captured by one of the
            // first two rows together with onNavigateToWebView; the third row gets only
            // versionName.
            String customerServiceUrl = StringResources.stringResource(R.string.generic_url_customer_service_electricity, composerImpl);
            String privacyPolicyUrl = StringResources.stringResource(R.string.generic_url_privacy_policy, composerImpl);
            ModifierCompanion companion = ModifierCompanion.INSTANCE;
            androidx.compose.foundation.layout.a_2.d(androidx.compose.foundation.layout.r_2.h(companion, 9), composerImpl);
            // SettingsGroup receives the three rows in display order; 54 (6 | 48) writes the 6
            // pattern into the first two argument slots, the list and the modifier.
            SettingsGroupKt.SettingsGroup(Lists.listOf(new Func2[]{ComposableLambdas.composableLambda(composerImpl, -791553089, true, new AboutTheAppFragmentListContentClosure(customerServiceUrl, onNavigateToWebView)), ComposableLambdas.composableLambda(composerImpl, -506417186, true, new AboutTheAppFragmentListContentClosure2(privacyPolicyUrl, onNavigateToWebView)), ComposableLambdas.composableLambda(composerImpl, -221281283, true, new AboutTheAppFragmentListContentClosure3(versionName))}), androidx.compose.foundation.layout.a_2.s(companion, 17, 27), null, composerImpl, 54, 4);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.onRestart = new AboutTheAppFragmentListContentClosure4(changed, versionName, onNavigateToWebView);
        }
    }

    public static final void AboutTheAppScreen(Func0 onNavigateBack, Func1 onNavigateToWebView, String versionName, Composer composer, int changed) {
        int dirty;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1671863038);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onNavigateBack) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onNavigateToWebView) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(versionName) ? 256 : 128;
        }
        // 731 keeps bit 0 and the low and high bit of each of the three slots, and it matches 146
        // (2 + 16 + 128) unless a slot holds 4, 32 or 256.
        if ((dirty & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // One lazyListState is created here and shared by both lambdas below, so the top
            // closure holding onNavigateBack and the content closure work with the same state
            // object.
            e_2 lazyListState = androidx.compose.foundation.lazy.f_2.a(composerImpl);
            z_2.b(null, null, ComposableLambdas.composableLambda(composerImpl, -453314983, true, new AboutTheAppFragmentAboutTheAppScreenClosure(lazyListState, onNavigateBack)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, ComposableLambdas.composableLambda(composerImpl, 548892416, true, new AboutTheAppFragmentAboutTheAppScreenClosure2(lazyListState, versionName, onNavigateToWebView)), composerImpl, 384, 12582912, 131067);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.onRestart = new AboutTheAppFragmentAboutTheAppScreenClosure3(onNavigateBack, onNavigateToWebView, versionName, changed);
        }
    }
}
