/*
 * Creates one shared a_2 value at class initialization, pairing the lambda_1 singleton with a
 * fixed int key and false.
 */
package dk.selvelix.featureLogin.ui.forgotPincode.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class ForgotPinCodeScreenLambdas {
    public static final a_2 lambda1;

    static {
        ComposableSingletons$ForgotPinCodeScreenKt$lambda_1$1 instance = ComposableSingletons$ForgotPinCodeScreenKt$lambda_1$1.instance;
        lambda1 = new a_2(-1061616226, instance, false);
    }
}
