/*
 * Builds the FAQ welcome screen from three click callbacks. FaqWelcomeScreen folds each callback
 * into a two-bit field of its int flags and forwards those fields to FaqWelcomeContent.
 * FaqWelcomeContent builds a list state, derives a ToolbarAnimationState from it and hands both to
 * z_2.b through two closures. Each function ends by storing a closure with its own arguments in
 * the object impl.v() returns, when that object is not null.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material.j_2;
import androidx.compose.material.z_2;
import androidx.compose.runtime.ComposerImpl;

import dk.selvelix.sharedUi.appBar.ToolbarAnimationState;

import j0.c1_2;
import j0.f_2;

import nk.c_2;

import y9.g_2;

public abstract class FaqWelcomeScreenKt {
    public static final void FaqWelcomeContent(ro.a_2 onOkayClick, ro.a_2 onProtectionClick, ro.a_2 onBack, f_2 composer, int i) {
        int i1;
        ComposerImpl impl = (ComposerImpl) composer;
        impl.X(896858161);
        int i2;
        // Each callback has its own two-bit field in the flags, selected by masks 14, 48 and 384.
        // A field the caller already set is kept; otherwise impl.i picks 4 or 2 (32 or 16, 256 or
        // 128).
        if ((i & 14) == 0) {
            i2 = (impl.i(onOkayClick) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            if (impl.i(onProtectionClick)) {
                i1 = 32;
            } else {
                i1 = 16;
            }
            i2 |= i1;
        }
        if ((i & 384) == 0) {
            if (impl.i(onBack)) {
                i2 |= 256;
            } else {
                i2 |= 128;
            }
        }
        // Worked example: with i = 0 and impl.i false for all three callbacks, i2 = 2|16|128 =
        // 146, and 146 & 731 = 146, so impl.B() chooses between impl.P() and building. If
        // onOkayClick gives true instead, i2 = 148 and 148 & 731 = 144, so the content is always
        // built.
        if ((i2 & 731) == 146 && impl.B()) {
            impl.P();
        } else {
            // The same listState feeds appBarState and the body closure, so the toolbar state and
            // the list body work from one list.
            LazyListState listState = androidx.compose.foundation.lazy.f_2.a(impl);
            ToolbarAnimationState appBarState = g_2.E0(listState, 0,0, impl, 30);
            z_2.b(null, null, k8.a_2.A(impl, -951161268, true, new FaqWelcomeScreenFaqWelcomeContentClosure(appBarState, onBack)),
                    null, null, null, 0, false, null, false, null,
                    0.0F, 0, 0, 0,
                    k8.a_2.K0((e0.f_2) impl.l(j_2.a)), 0,
                    k8.a_2.A(impl, -2125536077, true, new FaqWelcomeScreenFaqWelcomeContentClosure2(listState, onOkayClick, onProtectionClick)), impl,
                    384, 12582912, 98299);
        }
        c1_2 scope = impl.v();
        if (scope != null) {
            scope.d = new FaqWelcomeScreenFaqWelcomeContentClosure3(onOkayClick, onProtectionClick, onBack, i);
        }
    }

    public static final void FaqWelcomeScreen(ro.a_2 onContinueClicked, ro.a_2 onNameProtectionClicked, ro.a_2 onCloseClicked, f_2 composer, int i) {
        c_2.j(onContinueClicked, "onContinueClicked");
        c_2.j(onNameProtectionClicked, "onNameProtectionClicked");
        c_2.j(onCloseClicked, "onCloseClicked");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.X(-2057147606);
        int i1;
        if ((i & 14) == 0) {
            i1 = (impl.i(onContinueClicked) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 48) == 0) {
            i1 |= impl.i(onNameProtectionClicked) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i1 |= impl.i(onCloseClicked) ? 256 : 128;
        }
        if ((i1 & 731) == 146 && impl.B()) {
            impl.P();
        } else {
            // Masking with 14|112|896 keeps the three fields and drops bit 0. The fields are never
            // zero at this point, so FaqWelcomeContent reuses them instead of calling impl.i
            // again; for example, 148 is passed through as 148.
            FaqWelcomeContent(onContinueClicked, onNameProtectionClicked, onCloseClicked, impl, (i1 & 14) | (i1 & 112)|(i1 & 896));
        }
        c1_2 scope = impl.v();
        if (scope != null) {
            scope.d = new FaqWelcomeScreenFaqWelcomeScreenClosure(onContinueClicked, onNameProtectionClicked, onCloseClicked, i);
        }
    }
}
