/*
 * Holds one composable-lambda wrapper, built once when the class loads around the LoadingState
 * content singleton, with a fixed integer key and a false flag.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable.states;

public abstract class LoadingStateComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$LoadingStateKt$lambda_1$1 content = ComposableSingletons$LoadingStateKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-1863146295, content, false);
    }
}
