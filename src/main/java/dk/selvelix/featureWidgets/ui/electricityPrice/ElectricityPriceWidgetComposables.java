/*
 * Keeps one Compose lambda, built once with a fixed key when the class loads, so callers reuse it
 * rather than allocating a new one.
 */
package dk.selvelix.featureWidgets.ui.electricityPrice;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ElectricityPriceWidgetComposables {
    public static final ComposableLambdaImpl composableLambdaSingleton;

    static {
        composableLambdaSingleton = new ComposableLambdaImpl(441411603, ComposableSingletons$ElectricityPriceWidgetKt$lambda_1$1.INSTANCE, false);
    }
}
