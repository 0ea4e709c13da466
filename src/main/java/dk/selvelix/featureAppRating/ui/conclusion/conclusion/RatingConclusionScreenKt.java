/*
 * Composable for the bottom sheet shown after a rating. It skips when none of its three arguments
 * changed; otherwise it lays out content built from ratingType and onCloseClicked inside a default
 * bottom sheet column tied to the drag handle.
 */
package dk.selvelix.featureAppRating.ui.conclusion.conclusion;

import androidx.compose.runtime.ComposerImpl;

import composelambda.ComposableLambdaKt;

import composeruntime.Composer;
import composeruntime.RecomposeScopeImpl;

import dk.selvelix.featureAppRating.ui.conclusion.RatingType;
import dk.selvelix.sharedUi.mixedViews.MixedViewsKt;

import functions.ComposableAction;

import intrinsics.Intrinsics;

import layout.PaddingValuesImpl;

import app.theme.Dimens;

public abstract class RatingConclusionScreenKt {
    public static final void RatingConclusionScreen(RatingType ratingType, ComposableAction onCloseClicked, ComposableAction onDragHandleClicked, Composer composer, int changed) {
        int dirty;
        Intrinsics.checkNotNullParameter(ratingType, "ratingType");
        Intrinsics.checkNotNullParameter(onCloseClicked, "onCloseClicked");
        Intrinsics.checkNotNullParameter(onDragHandleClicked, "onDragHandleClicked");
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startRestartGroup(1386790985);
        // Bits 1-3 of changed hold ratingType's state; if the caller gave none, the composer
        // decides, adding 4 for changed or 2 for unchanged.
        if ((changed & 14) == 0) {
            dirty = (composerImpl.changed(ratingType) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The same check for onCloseClicked uses bits 4-6, with 32 or 16.
        if ((changed & 112) == 0) {
            dirty |= composerImpl.changedInstance(onCloseClicked) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= composerImpl.changedInstance(onDragHandleClicked) ? 256 : 128;
        }
        // 146 is 2|16|128, so skipping needs all three arguments reported unchanged and the
        // composer willing to skip.
        if ((dirty & 731) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            float spaceLarge = Dimens.SpaceLarge;
            float spaceSmall = Dimens.SpaceSmall;
            // Start and end use SpaceLarge, top uses SpaceSmall, and bottom is 32.
            PaddingValuesImpl paddingValues = new PaddingValuesImpl(spaceLarge, spaceSmall, spaceLarge, 32);

            // (dirty >> 3) & 112 moves onDragHandleClicked's bits 7-9 into bits 4-6, the slot of
            // the column's second argument, where it is passed.
            MixedViewsKt.DefaultBottomSheetColumn(null, onDragHandleClicked, paddingValues, 0.0F, ComposableLambdaKt.composableLambda(composerImpl, -1701865709, true, new RatingConclusionScreenRatingConclusionScreenClosure(ratingType, onCloseClicked)), composerImpl, ((dirty >> 3) & 112) | 24576, 9);
        }
        RecomposeScopeImpl scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Re-runs this function with the same arguments when this scope recomposes on its own.
            scope.block = new RatingConclusionScreenRatingConclusionScreenClosure2(ratingType, onCloseClicked, onDragHandleClicked, changed);
        }
    }
}
