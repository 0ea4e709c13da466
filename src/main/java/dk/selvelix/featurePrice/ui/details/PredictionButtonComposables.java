/*
 * Holds one composable-lambda wrapper, built once at class load around its content singleton with
 * a fixed integer key and a false flag.
 */
package dk.selvelix.featurePrice.ui.details;

public abstract class PredictionButtonComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$PredictionButtonKt$lambda_1$1 content = ComposableSingletons$PredictionButtonKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-469102019, content, false);
    }
}
