package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill;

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

import nk.Intrinsics;

import ro.ComposableAction;

import y9.NavigationStateKt;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

public abstract class FaqLatestElectricityBillScreenKt {
    public static final void FaqLatestElectricityBillScreen(ComposableAction onBackClicked, ComposableAction onNoContractClicked, ComposableAction onContinueClicked, Composer composer, int changed) {
        int changed2;
        Intrinsics.j(onBackClicked, "onBackClicked");
        Intrinsics.j(onNoContractClicked, "onNoContractClicked");
        Intrinsics.j(onContinueClicked, "onContinueClicked");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1852748669);
        // Here onBackClicked is parameter 0 and takes slot 14, unlike the screens where continue
        // comes first. The restart closure keeps this same order.
        if ((changed & 14) == 0) {
            changed2 = (composerImpl.i(onBackClicked) ? 4 : 2) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 112) == 0) {
            changed2 |= composerImpl.i(onNoContractClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            changed2 |= composerImpl.i(onContinueClicked) ? 256 : 128;
        }
        // 731 and 146 extend the skip test to three slots; 146 is 2+16+128.
        if ((changed2 & 731) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            e_2 listState = f_2.a(composerImpl);
            ToolbarAnimationState toolbarAnimationState = NavigationStateKt.rememberToolbarAnimationState(listState, 0L, 0L, composerImpl, 30);
            a_2 rememberComposableLambda = DispatcherProvider.composableLambda(composerImpl, 1927190466, true, new FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure(toolbarAnimationState, onBackClicked));
            long backgroundColor = DispatcherProvider.backgroundColor((ThemeColors) composerImpl.l(j_2.a));
            // The content closure takes continue before noContract, the reverse of the parameter
            // order.
            a_2 rememberComposableLambda2 = DispatcherProvider.composableLambda(composerImpl, -1726791365, true, new FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure2(listState, onContinueClicked, onNoContractClicked));
            z_2.b(null, null, rememberComposableLambda, null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, backgroundColor, 0L, rememberComposableLambda2, composerImpl, 384, 12582912, 98299);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            // Built from the caller's changed, so a restart recompares all three callbacks.
            scope.block = new FaqLatestElectricityBillScreenFaqLatestElectricityBillScreenClosure3(onBackClicked, onNoContractClicked, onContinueClicked, changed);
        }
    }
}
