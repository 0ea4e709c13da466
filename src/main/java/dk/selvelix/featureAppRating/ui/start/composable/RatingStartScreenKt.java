/*
 * Composable for the first rating question sheet. Unless all three callbacks are unchanged and
 * skipping is allowed, it wraps content holding the positive and negative callbacks in a default
 * bottom sheet column that receives the drag-handle callback.
 */
package dk.selvelix.featureAppRating.ui.start.composable;

import androidx.compose.runtime.ComposerImpl;

import composelambda.ComposableLambdaKt;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import dk.selvelix.sharedUi.mixedViews.MixedViewsKt;

import functions.ComposableAction;

import intrinsics.Intrinsics;

import layout.PaddingValuesImpl;

import app.theme.Dimens;

public abstract class RatingStartScreenKt {
    public static final void RatingStartScreen(ComposableAction onPositiveButtonClicked, ComposableAction onNegativeButtonClicked, ComposableAction onDragHandleClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(onPositiveButtonClicked, "onPositiveButtonClicked");
        Intrinsics.checkNotNullParameter(onNegativeButtonClicked, "onNegativeButtonClicked");
        Intrinsics.checkNotNullParameter(onDragHandleClicked, "onDragHandleClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(419510069);
        // Every argument here is a callback, so each is compared by instance; bits 1-3 get 4 if
        // onPositiveButtonClicked changed, else 2.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changedInstance(onPositiveButtonClicked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onNegativeButtonClicked) ? 32 : 16;
        }
        // onDragHandleClicked fills bits 7-9 with 256 or 128.
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onDragHandleClicked) ? 256 : 128;
        }
        // Mask 731 giving 146 means all three bit groups report unchanged.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float spaceLarge = Dimens.SpaceLarge;
            float spaceSmall = Dimens.SpaceSmall;
            // Padding matches the conclusion sheet except for a bottom of 28.
            PaddingValuesImpl paddingValues = new PaddingValuesImpl(spaceLarge, spaceSmall, spaceLarge, 28);

            // Shifting by 3 and masking with 112 moves the drag-handle bits to the second-argument
            // slot, matching where onDragHandleClicked is passed.
            MixedViewsKt.DefaultBottomSheetColumn(null, onDragHandleClicked, paddingValues, 0.0F, ComposableLambdaKt.composableLambda(composerImpl, -277683713, true, new RatingStartScreenRatingStartScreenClosure(onPositiveButtonClicked, onNegativeButtonClicked)), composerImpl, ((dirty >> 3) & 112) | 24576, 9);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Stored so Compose can call this function again with these arguments on restart.
            scope.block = new RatingStartScreenRatingStartScreenClosure2(onPositiveButtonClicked, onNegativeButtonClicked, onDragHandleClicked, changed);
        }
    }
}
