/*
 * Shows the prediction bottom sheet. PredictionBottomSheet works out dirty bits for its single
 * callback, skips the body when those bits and B() allow it, and otherwise renders
 * DefaultBottomSheetColumn with fixed insets and the shared predictionLambda1 content.
 */
package dk.selvelix.featurePrice.ui.details.predictionSheet;

import androidx.compose.runtime.d_2;

import checks.Intrinsics;

import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumnKt;

import functions.Func0;

import runtime.Composer;
import runtime.RestartScope;

import spacing.Insets;

public abstract class PredictionBottomSheetKt {
    public static final void PredictionBottomSheet(Func0 onDragHandleClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDragHandleClicked, "onDragHandleClicked");
        d_2 composerImpl = (d_2) composer;
        composerImpl.X(-439611267);
        if ((changed & 14) == 0) {
            dirty = (composerImpl.i(onDragHandleClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // 11 is binary 1011, so skipping needs dirty bit 1 set and bits 0 and 3 clear: dirty = 2
        // gives 2 and may skip when B() is true, while dirty = 4 gives 0 and always composes.
        if ((dirty & 11) == 2 && composerImpl.B()) {
            composerImpl.P();
        } else {
            float f = 24;
            // (dirty << 3) & 112 moves the callback's slot into the second argument's position; 9
            // (binary 1001) flags the null first and 0.0f fourth arguments, while the Insets are
            // passed explicitly.
            DefaultBottomSheetColumnKt.DefaultBottomSheetColumn(null, onDragHandleClicked, new Insets(f, 16, f, f), 0.0f, PredictionSheetLambdasKt.predictionLambda1, composerImpl, (dirty << 3) & 112 | 24576, 9);
        }
        RestartScope scope = composerImpl.v();
        if (scope != null) {
            scope.onRestart = new PredictionBottomSheetPredictionBottomSheetClosure(changed, onDragHandleClicked);
        }
    }
}
