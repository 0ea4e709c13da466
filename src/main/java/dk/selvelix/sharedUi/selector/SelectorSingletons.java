/*
 * Holds two shared composable lambdas, each built once at class initialization under its own fixed
 * key, so every read returns the same object.
 */
package dk.selvelix.sharedUi.selector;

public abstract class SelectorSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1165988369, false, ComposableSingletons$SelectorKt$lambda_1$1.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1913379738, false, ComposableSingletons$SelectorKt$lambda_2$1.INSTANCE);

}
