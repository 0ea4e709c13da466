/*
 * Holds one composable-lambda wrapper, created once when the class loads around its content
 * singleton, with a fixed integer key and a false flag.
 */
package dk.selvelix.featurePrice.ui.details;

public abstract class PriceDetailsFragmentComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$PriceDetailsFragmentKt$lambda_1$1 content = ComposableSingletons$PriceDetailsFragmentKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-1240557450, content, false);
    }
}
