/*
 * Draws the customer-line-position FAQ step in two layers. FaqCustomerLinePositionScreen splits a
 * CustomerLinePositionState into its position and enabled flag, and hands them with the three
 * callbacks to FaqCustomerLinePositionContent. Each function folds the caller's changed mask into
 * changed2, with one three-bit slot per argument above bit 0, and runs its body unless that mask
 * and a further composerImpl check both pass. The content function creates one list state that
 * feeds the toolbar animation state and the body closure. Each function ends by storing a closure
 * of its own arguments in any RestartScope returned.
 */
package dk.selvelix.featureLogin.ui.faqs.customerLinePosition;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.foundation.lazy.f_2;
import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;
import androidx.compose.runtime.internal.a_2;

import app.flow.transform.ThemeColors;

import j0.Composer;
import j0.RestartScope;

import k8.DispatcherProvider;

import lg.CustomerLinePositionState;

import nk.Intrinsics;

import ro.ComposableAction;
import ro.ComposableFunction1;

import y9.NavigationStateKt;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

public abstract class FaqCustomerLinePositionScreenKt {
    public static final void FaqCustomerLinePositionScreen(ComposableAction onContinueClicked, ComposableAction onBackClicked, CustomerLinePositionState state, ComposableFunction1 onCustomerLinePositionChanged, Composer composer, int changed) {
        int changed2;
        Intrinsics.j(onContinueClicked, "onContinueClicked");
        Intrinsics.j(onBackClicked, "onBackClicked");
        Intrinsics.j(state, "state");
        Intrinsics.j(onCustomerLinePositionChanged, "onCustomerLinePositionChanged");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(76687090);
        // Slot masks are 14, 112, 896 and 7168, covering bits 1-3, 4-6, 7-9 and 10-12. A slot is
        // checked here only when the caller left it at 0, and the check ORs in 4 or 2 shifted to
        // that slot, e.g. 32 or 16 for slot 1.
        if ((changed & 14) == 0) {
            changed2 = (composerImpl.i(onContinueClicked) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= composerImpl.i(onBackClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed2 |= composerImpl.g(state) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changed2 |= composerImpl.i(onCustomerLinePositionChanged) ? 2048 : 1024;
        }
        // In binary, 5851 is 1011011011011 and 1170 is 10010010010. The test needs bit 0 clear
        // and, in each slot, the low bit set and the high bit clear. Four slots of 2 give
        // 2+16+128+1024 = 1170, while a 4 in any slot fails the test.
        if ((changed2 & 5851) == 1170 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // The slots for the two actions and the change callback keep their positions, so they
            // pass through. Slot 2 is dropped because the callee's third argument is the position,
            // not the state, and slot 4 stays 0, so the callee checks both itself.
            FaqCustomerLinePositionContent(onContinueClicked, onBackClicked, state.customerLinePosition, onCustomerLinePositionChanged, state.enabled, composerImpl, changed2 & 14 | (changed2 & 112) | (changed2 & 7168));
        }
        // The closure stores the caller's original changed, not changed2.
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new FaqCustomerLinePositionScreenFaqCustomerLinePositionScreenClosure(onContinueClicked, onBackClicked, state, onCustomerLinePositionChanged, changed);
        }
    }

    public static final void FaqCustomerLinePositionContent(ComposableAction onContinueClicked, ComposableAction onBackClicked, CustomerLinePosition customerLinePosition, ComposableFunction1 onCustomerLinePositionChanged, boolean enabled, Composer composer, int changed) {
        int changed2;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-644727850);
        if ((changed & 14) == 0) {
            changed2 = (composerImpl.i(onContinueClicked) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= composerImpl.i(onBackClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed2 |= composerImpl.g(customerLinePosition) ? 256 : 128;
        }
        if ((changed & 7168) == 0) {
            changed2 |= composerImpl.i(onCustomerLinePositionChanged) ? 2048 : 1024;
        }
        // enabled is slot 4 (mask 57344, bits 13-15), and its check ORs in 16384 or 8192.
        if ((57344 & changed) == 0) {
            changed2 |= composerImpl.h(enabled) ? 16384 : 8192;
        }
        // This is the same test over five slots: 9362 is 2+16+128+1024+8192.
        if ((changed2 & 46811) == 9362 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // A single list state is shared by the toolbar animation state and the body closure.
            e_2 listState = f_2.a(composerImpl);
            ToolbarAnimationState toolbarAnimationState = NavigationStateKt.rememberToolbarAnimationState(listState, 0L, 0L, composerImpl, 30);
            a_2 rememberComposableLambda = DispatcherProvider.composableLambda(composerImpl, -1700080527, true, new FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure(toolbarAnimationState, onBackClicked));
            long backgroundColor = DispatcherProvider.backgroundColor((ThemeColors) composerImpl.l(j_2.a));
            a_2 rememberComposableLambda2 = DispatcherProvider.composableLambda(composerImpl, 77662040, true, new FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure2(listState, customerLinePosition, onCustomerLinePositionChanged, onContinueClicked, enabled));
            // The back-and-toolbar closure goes in third, the background colour sixteenth and the
            // body closure eighteenth.
            z_2.b(null, null, rememberComposableLambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, rememberComposableLambda2, composerImpl, 384, 12582912, 98299);
        }
        // The closure holds all five arguments and the caller's changed, not changed2.
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.block = new FaqCustomerLinePositionScreenFaqCustomerLinePositionContentClosure3(onContinueClicked, onBackClicked, customerLinePosition, onCustomerLinePositionChanged, enabled, changed);
        }
    }
}
