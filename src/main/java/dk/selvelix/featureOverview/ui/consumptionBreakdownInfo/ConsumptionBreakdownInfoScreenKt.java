/*
 * Both functions are composables. ConsumptionBreakdownInfoScreen passes onDragHandleClicked to
 * MixedViewsKt.BottomSheetLayout, along with a composable lambda built from promoId and
 * onDynamicOnboardingClick. DynamicOnboardingPromoContent draws a divider whose colour comes from
 * the theme colours, then MixedViewsKt.DynamicOnboardingPromo. Each folds changed into a dirty
 * mask with one 3-bit slot per parameter, uses it to decide whether to skip, and then stores a
 * closure over its arguments and changed as the recompose scope's update block.
 */
package dk.selvelix.featureOverview.ui.consumptionBreakdownInfo;

import androidx.compose.material.j_2;
import androidx.compose.runtime.d_2;

import dk.selvelix.sharedUi.mixedViews.MixedViewsKt;

import app.flow.transform.ThemeColors;

import j0.Composer;
import j0.RecomposeScope;

import k8.DispatcherProvider;

import u0.ModifierCompanion;

public abstract class ConsumptionBreakdownInfoScreenKt {
    public static final void ConsumptionBreakdownInfoScreen(int promoId, ro.ComposableAction onDynamicOnboardingClick,
            ro.ComposableAction onDragHandleClicked, Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-319779704);
        int dirty;
        // Bits 1–3 (mask 0xe) are promoId's slot; when the caller left that slot empty it gets 4
        // or 2 depending on composerImpl.e(promoId), otherwise changed is kept as is.
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(promoId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onDynamicOnboardingClick) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= composerImpl.i(onDragHandleClicked) ? 256 : 128;
        }
        // Skip recomposition when no input changed
        if ((dirty & 0x2db) == 146 && composerImpl.B()) {
            composerImpl.P();
        } else {
            // dirty >> 3 & 0x70 moves onDragHandleClicked's slot (0x380) down to 0x70, the slot of
            // the second argument where that callback is passed. The 13 is binary 1101, matching
            // the first, third and fourth arguments, which are given as null or 0.0F.
            MixedViewsKt.BottomSheetLayout(null, onDragHandleClicked, null, 0.0F,
                    DispatcherProvider.composableLambda(composerImpl, 1806988158, true,
                    ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosureKt.ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosure(promoId, onDynamicOnboardingClick)),
                    composerImpl, dirty >> 3 & 0x70 | 0x6000, 13);
        }
        // The update block captures the original changed, not dirty.
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosure2Kt.ConsumptionBreakdownInfoScreenConsumptionBreakdownInfoScreenClosure2(promoId,
                    onDynamicOnboardingClick, onDragHandleClicked, changed);
        }
    }

    public static final void DynamicOnboardingPromoContent(int promoId, ro.ComposableAction onDynamicOnboardingClick,
            Composer composer, int changed) {
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(1569861956);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (composerImpl.e(promoId) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composerImpl.i(onDynamicOnboardingClick) ? 32 : 16;
        }
        // Skip recomposition when no input changed
        if ((dirty & 0x5b) == 18 && composerImpl.B()) {
            composerImpl.P();
        } else {
            androidx.compose.material.d_2.c(androidx.compose.foundation.layout.a_2.v(ModifierCompanion.INSTANCE, 0.0F, 0.0F, 0.0F, 28, 7),
                    DispatcherProvider.dividerColor((ThemeColors) composerImpl.l(j_2.a)), 1, 0.0F, composerImpl, 390, 8);
            // Shifting left by 3 moves promoId's slot from 0xe to 0x70 and the callback's from
            // 0x70 to 0x380; for dirty 18 (2 | 16) this gives 144, which masks to 16 | 128.
            int shiftedDirty = dirty << 3;
            MixedViewsKt.DynamicOnboardingPromo(promoId, shiftedDirty & 0x70 | shiftedDirty & 0x380, 1, composerImpl, null,
                    onDynamicOnboardingClick);
        }
        RecomposeScope scope = composerImpl.v();
        if (scope != null) {
            scope.updateBlock = ConsumptionBreakdownInfoScreenDynamicOnboardingPromoContentClosureKt.ConsumptionBreakdownInfoScreenDynamicOnboardingPromoContentClosure(promoId,
                    onDynamicOnboardingClick, changed);
        }
    }
}
