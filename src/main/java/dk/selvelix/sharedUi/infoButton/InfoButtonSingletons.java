/*
 * Holds one shared composable lambda, built once at class initialization, which InfoButton passes
 * to IconButton as its content.
 */
package dk.selvelix.sharedUi.infoButton;

public abstract class InfoButtonSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-540961138, ComposableSingletons$InfoButtonKt$lambda_1$1.INSTANCE, false);

}
