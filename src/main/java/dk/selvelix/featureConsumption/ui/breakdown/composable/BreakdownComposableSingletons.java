/*
 * Holds one composable lambda, built once when the class loads and shared by every caller through
 * the static field.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BreakdownComposableSingletons {
    public static final ComposableLambdaImpl lambda1;

    static {
        ComposableSingletons$BreakdownScreenKt$lambda_1$1 instance = ComposableSingletons$BreakdownScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new ComposableLambdaImpl(-1844139736, instance, false);
    }
}
