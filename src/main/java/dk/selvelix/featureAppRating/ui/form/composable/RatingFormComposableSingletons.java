/*
 * Holds one composable lambda for the rating form, created once at class load with a fixed integer
 * key.
 */
package dk.selvelix.featureAppRating.ui.form.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class RatingFormComposableSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1451097363, ComposableSingletons$RatingFormScreenKt$lambda_1$1.INSTANCE, false);
}
