/*
 * Holds one composable lambda, built once when the class loads and shared through a static field.
 */
package dk.selvelix.featureLogin.ui;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class LoginErrorComposableSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(2048694586, ComposableSingletons$LoginErrorKt$lambda_1$1.INSTANCE, false);
}
