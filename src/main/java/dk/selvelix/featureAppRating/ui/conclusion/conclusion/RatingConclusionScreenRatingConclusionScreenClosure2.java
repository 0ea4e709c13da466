/*
 * Captures the arguments of one RatingConclusionScreen call so the Compose runtime can repeat that
 * call with the same rating type, callbacks and change flags. invoke ignores its integer argument
 * and uses only the composer it is handed.
 */
package dk.selvelix.featureAppRating.ui.conclusion.conclusion;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import dk.selvelix.featureAppRating.ui.conclusion.RatingType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Runs RatingConclusionScreen again when its recompose scope is invalidated.
 */
final class RatingConclusionScreenRatingConclusionScreenClosure2 extends Lambda implements Function2<Composer, Integer, Unit> {
    private final RatingType ratingType;
    private final Function0<Unit> onFinish;
    private final Function0<Unit> onRetry;
    /**
     * Change flags from the original call, reused on each rerun.
     */
    private final int changed;

    RatingConclusionScreenRatingConclusionScreenClosure2(RatingType ratingType, Function0<Unit> onFinish,
            Function0<Unit> onRetry, int changed) {
        // Arity 2 matches the Composer and Integer parameters of Function2.
        super(2);
        this.ratingType = ratingType;
        this.onFinish = onFinish;
        this.onRetry = onRetry;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        // Setting bit 0 marks the rerun as forced; for example, captured flags 0b0110 become
        // 0b0111 before updateChangedFlags adjusts them.
        int flags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
        RatingConclusionScreenKt.RatingConclusionScreen(ratingType, onFinish, onRetry, composer, flags);
        return Unit.INSTANCE;
    }
}
