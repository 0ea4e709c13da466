/*
 * Lays out the name-protection FAQ: faqNameProtectionScreen forwards its three callbacks to
 * faqNameProtectionContent, which builds a lazy list state, derives a ToolbarAnimationState from
 * it and gives z_2.b two closures. The toolbar closure holds that toolbar state with
 * onBackClicked, and the body closure holds the list state with onOkayClicked and
 * onContactSupportClicked. Both functions fold argument bits into dirty, and when v returns a
 * scope they set its d to a closure of their own arguments.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection;

import androidx.compose.foundation.lazy.e_2;
import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.d_2;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

import j0.c1_2;
import j0.f_2;

import navigation.NavigationStateKt;

import nk.c_2;

public abstract class FaqNameProtectionScreenKt {
    public static final void faqNameProtectionContent(ro.a_2 onOkayClicked, ro.a_2 onContactSupportClicked, ro.a_2 onBackClicked, f_2 composer, int changed) {
        int dirty;
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(2016482559);
        // Each argument owns a three-bit slot of changed (masks 14, 112, 896); a zero slot becomes
        // 4 when composerImpl.i returns true for that argument and 2 otherwise, and a nonzero slot
        // is kept.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onOkayClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onContactSupportClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBackClicked) ? 256 : 128;
        }
        // Skip only when no argument changed and the composer allows skipping
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            e_2 listState = androidx.compose.foundation.lazy.f_2.a(composerImpl);
            ToolbarAnimationState toolbarState = NavigationStateKt.toolbarAnimationState(listState, 0L, 0L, composerImpl, 30);
            z_2.b(null, null, k8.a_2.A(composerImpl, -1944580668, true, new FaqNameProtectionScreenFaqNameProtectionContentClosure(toolbarState, onBackClicked)), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, k8.a_2.K0((e0.f_2) composerImpl.l(j_2.a)), 0L, k8.a_2.A(composerImpl, -705991235, true, new FaqNameProtectionScreenFaqNameProtectionContentClosure2(listState, onOkayClicked, onContactSupportClicked)), composerImpl, 384, 12582912, 98299);
        } else {
            composerImpl.P();
        }
        c1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FaqNameProtectionScreenFaqNameProtectionContentClosure3(onOkayClicked, onContactSupportClicked, onBackClicked, changed);
        }
    }

    public static final void faqNameProtectionScreen(ro.a_2 onOkayClicked, ro.a_2 onContactSupportClicked, ro.a_2 onBackClicked, f_2 composer, int changed) {
        int dirty;
        c_2.j(onOkayClicked, "onOkayClicked");
        c_2.j(onContactSupportClicked, "onContactSupportClicked");
        c_2.j(onBackClicked, "onBackClicked");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1474777620);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onOkayClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.i(onContactSupportClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.i(onBackClicked) ? 256 : 128;
        }
        if ((dirty & 731) != 146 || !composerImpl.B()) {
            // Only the three slot bits of dirty are forwarded, so bit 0 of changed is dropped and
            // the content receives each callback's already resolved 2 or 4.
            faqNameProtectionContent(onOkayClicked, onContactSupportClicked, onBackClicked, composerImpl, (dirty & 14) | (dirty & 112) | (dirty & 896));
        } else {
            composerImpl.P();
        }
        c1_2 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new FaqNameProtectionScreenFaqNameProtectionScreenClosure(onOkayClicked, onContactSupportClicked, onBackClicked, changed);
        }
    }
}
