/*
 * Lays out the number-of-names FAQ: fagNumberOfNamesScreen unpacks a NumberOfNamesState into its
 * numberOfNames value and isContinueButtonEnabled flag and calls fagNumberOfNamesContent. The
 * content function builds a lazy list state and a ToolbarAnimationState from it. It then gives
 * z_2.b a toolbar closure with onBackClicked and a body closure carrying the list state,
 * numberOfNames, onNumberOfNamesChanged, onContinueClicked and the enabled flag. Both functions
 * fold argument bits into dirty, and when v returns a scope they set its d to a closure of their
 * own arguments.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

import j0.c1_2;
import j0.f_2;

import navigation.NavigationStateKt;

import nk.c_2;

import ro.k_2;

import app.numberOfNames.NumberOfNamesState;

public abstract class FaqNumberOfNamesScreenKt {
    public static final void fagNumberOfNamesContent(ro.a_2 onContinueClicked, ro.a_2 onBackClicked, NumberOfNames numberOfNames, k_2 onNumberOfNamesChanged, boolean isContinueButtonEnabled, f_2 composer, int changed) {
        int dirty;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-539625764);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onContinueClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onBackClicked) ? 32 : 16;
        }
        // Unlike the lambdas, numberOfNames is tested with composerImpl.g and the boolean with
        // composerImpl.h, yet their slots (896 and 57344) follow the same 4-or-2 rule.
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(numberOfNames) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onNumberOfNamesChanged) ? 2048 : 1024;
        }
        if ((57344 & changed) == 0) {
            dirty |= composerImpl.h(isContinueButtonEnabled) ? 16384 : 8192;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 46811) != 9362 || !composerImpl.B()) {
            e_2 listState = androidx.compose.foundation.lazy.f_2.a(composerImpl);
            ToolbarAnimationState toolbarState = NavigationStateKt.toolbarAnimationState(listState, 0L, 0L, composerImpl, 30);
            z_2.b(null, null, k8.a_2.A(composerImpl, -1922697737, true, new FaqNumberOfNamesScreenFagNumberOfNamesContentClosure(toolbarState, onBackClicked)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, k8.a_2.K0((e0.f_2) composerImpl.l(j_2.a)), 0L, k8.a_2.A(composerImpl, -1347831458, true, new FaqNumberOfNamesScreenFagNumberOfNamesContentClosure2(listState, numberOfNames, onNumberOfNamesChanged, onContinueClicked, isContinueButtonEnabled)), composerImpl, 384, 12582912, 98299);
        } else {
            composerImpl.P();
        }
        c1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FaqNumberOfNamesScreenFagNumberOfNamesContentClosure3(onContinueClicked, onBackClicked, numberOfNames, onNumberOfNamesChanged, isContinueButtonEnabled, changed);
        }
    }

    public static final void fagNumberOfNamesScreen(ro.a_2 onContinueClicked, ro.a_2 onBackClicked, NumberOfNamesState state, k_2 onNumberOfNamesChanged, f_2 composer, int changed) {
        int dirty;
        c_2.j(onContinueClicked, "onContinueClicked");
        c_2.j(onBackClicked, "onBackClicked");
        c_2.j(state, "state");
        c_2.j(onNumberOfNamesChanged, "onNumberOfNamesChanged");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1306907100);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onContinueClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onBackClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.g(state) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            dirty |= composerImpl.i(onNumberOfNamesChanged) ? 2048 : 1024;
        }
        // With four slots the mask is 5851 and the target is 1170 = 2+16+128+1024.
        if ((dirty & 5851) != 1170 || !composerImpl.B()) {
            // Only slots 14, 112 and 7168 are forwarded; the state slot is left zero so the
            // content function tests numberOfNames and isContinueButtonEnabled itself, and
            // onNumberOfNamesChanged sits in slot 7168 in both signatures.
            fagNumberOfNamesContent(onContinueClicked, onBackClicked, state.numberOfNames, onNumberOfNamesChanged, state.isContinueButtonEnabled, composerImpl, (dirty & 14) | (dirty & 112) | (dirty & 7168));
        } else {
            composerImpl.P();
        }
        c1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FaqNumberOfNamesScreenFagNumberOfNamesScreenClosure(onContinueClicked, onBackClicked, state, onNumberOfNamesChanged, changed);
        }
    }
}
