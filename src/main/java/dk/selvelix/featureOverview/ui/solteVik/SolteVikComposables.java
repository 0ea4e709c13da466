/*
 * Holds one composable-lambda wrapper, built once at class load around its content singleton with
 * a fixed integer key and a false flag.
 */
package dk.selvelix.featureOverview.ui.solteVik;

public abstract class SolteVikComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$SolteVikScreenKt$lambda_1$1 content = ComposableSingletons$SolteVikScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-1400017678, content, false);
    }
}
