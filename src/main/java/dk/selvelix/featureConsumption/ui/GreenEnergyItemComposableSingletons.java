/*
 * Holds two composable lambdas for the green energy item, built once at class load, each from a
 * fixed key and its body's singleton.
 */
package dk.selvelix.featureConsumption.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GreenEnergyItemComposableSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-441355608, ComposableSingletons$GreenEnergyItemKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(-926300857, ComposableSingletons$GreenEnergyItemKt$lambda_2$1.INSTANCE, false);
}
