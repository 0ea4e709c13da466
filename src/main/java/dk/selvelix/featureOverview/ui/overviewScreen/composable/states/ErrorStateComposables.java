/*
 * Holds one composable-lambda wrapper, built once at class load around its content singleton with
 * a fixed key. ErrorState passes it as the third argument of its z_2.b call.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states;

public abstract class ErrorStateComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$ErrorStateKt$lambda_1$1 content = ComposableSingletons$ErrorStateKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(125928718, content, false);
    }
}
