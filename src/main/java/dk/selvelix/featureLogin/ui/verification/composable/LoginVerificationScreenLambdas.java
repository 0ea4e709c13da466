/*
 * Creates one shared a_2 value at class initialization, wrapping the lambda_1 singleton with a
 * fixed int key and false.
 */
package dk.selvelix.featureLogin.ui.verification.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class LoginVerificationScreenLambdas {
    public static final a_2 lambda1;

    static {
        ComposableSingletons$LoginVerificationScreenKt$lambda_1$1 instance = ComposableSingletons$LoginVerificationScreenKt$lambda_1$1.instance;
        lambda1 = new a_2(-1996915995, instance, false);
    }
}
