/*
 * Draws an onboarding progress animation clipped to a range computed from the progress f, the
 * offset f2 and the reverse flag z. Each parameter is folded into two-bit flag fields. The raw
 * resource is then loaded, and a progress state is built over the clipped range. A remembered
 * closure over that state is passed with the modifier to a_2.a. Nothing is drawn when f is zero or
 * negative.
 */
package dk.selvelix.featureOnboarding.ui;

import androidx.compose.runtime.ComposerImpl;

import com.airbnb.lottie.compose.a_2;

import dk.selvelix.R;

import j0.c1_2;
import j0.f_2;

import nk.c_2;

import u0.k_2;

import u6.b_2;

import y6.e_2;
import y6.g_2;

public abstract class OnboardingProgressIconKt {
    public static final void OnboardingProgressIcon(k_2 modifier, float f, float f2, boolean z, f_2 composer, int i) {
        int i2;
        c_2.j(modifier, "modifier");
        ComposerImpl impl = (ComposerImpl) composer;
        impl.X(-860233150);
        if ((i & 14) == 0) {
            i2 = (impl.g(modifier) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 112) == 0) {
            i2 |= impl.d(f) ? 32 : 16;
        }
        if ((i & 896) == 0) {
            i2 |= impl.d(f2) ? 256 : 128;
        }
        if ((i & 7168) == 0) {
            i2 |= impl.h(z) ? 2048 : 1024;
        }
        if ((( i2 & 5851) != 1170) || !impl.B()) {
            if (!(f <= 0.0f)) {
                com.airbnb.lottie.compose.c_2 composition = a_2.g(new g_2(R.raw.onboarding_progress), impl);
                // Clip the animation to the segment between the previous and the current progress; played backwards when z is set
                e_2 progress = new e_2(f >= 1.0f ? 0.0f : (!z ? (f - f2) / 142 : f / 142) * 100.0f, f >= 1.0f ? 1.0f : (!z ? f / 142 : (f + f2) / 142) * 100.0f);
                // Worked example with f = 0.5 and f2 = 0.2: forward play clips 0.3/142*100 ≈ 0.21
                // to 0.5/142*100 ≈ 0.35. With z set it clips ≈ 0.35 to 0.7/142*100 ≈ 0.49 at speed
                // -1. Any f of 1 or more clips 0 to 1.
                y6.a_2 progressState = a_2.e(((b_2) composition.getValue()), false, false, false, progress, z ? -1.0f : 1.0f, 0, impl, 974);


                b_2 composition2 = (b_2) composition.getValue();

                impl.W(-1392348038);
                boolean changedInstance = impl.g(progressState);
                Object rememberedValue = impl.K();
                // A new closure is made only when impl.g(progressState) returns true or the stored
                // value is et.b_2.G; otherwise the stored closure is reused.
                if (changedInstance || rememberedValue == et.b_2.G) {
                    rememberedValue = new OnboardingProgressIconOnboardingProgressIconClosure2x1(progressState);
                    impl.j0(rememberedValue);
                }
                final ro.a_2 isPlaying = (ro.a_2) rememberedValue;
                impl.t(false);

                // (i2 << 6) & 896 moves the modifier field into bits 7 to 9, and then 8 is added.
                // For example, a modifier field of 4 gives 256 | 8 = 264.
                a_2.a(composition2, isPlaying, modifier, false, false, false, null, false, null, null, null, false, null, null, impl, (i2 << 6) & 896 | 8, 0, 16376);
            } else {
                // Returning here means only this closure is stored, and the one at the end is
                // skipped.
                c1_2 scopeUpdateScope = impl.v();
                if (scopeUpdateScope != null) {
                    scopeUpdateScope.d = new OnboardingProgressIconOnboardingProgressIconClosure(modifier, f, f2, z, i);
                    return;
                }
                return;
            }
        } else {
            impl.P();
        }
        c1_2 scopeUpdateScope2 = impl.v();
        if (scopeUpdateScope2 != null) {
            scopeUpdateScope2.d = new OnboardingProgressIconOnboardingProgressIconClosure3(modifier, f, f2, z, i);
        }
    }
}
