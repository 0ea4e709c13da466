/*
 * Holds one composable lambda, built once at class load and shared through a static field.
 */
package dk.selvelix.featureConsumption.ui.co2Details.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CO2DetailsComposableSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(1370588789, false, ComposableSingletons$CO2DetailsScreenKt$lambda_1$1.INSTANCE);

}
