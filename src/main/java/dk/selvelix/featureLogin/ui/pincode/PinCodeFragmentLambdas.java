/*
 * Holds one shared a_2 value, built once at class initialization from a singleton, a fixed key and
 * false.
 */
package dk.selvelix.featureLogin.ui.pincode;

import androidx.compose.runtime.internal.a_2;

public abstract class PinCodeFragmentLambdas {
    public static final a_2 lambda1;

    static {
        ComposableSingletons$PinCodeFragmentKt$lambda_1$1 instance = ComposableSingletons$PinCodeFragmentKt$lambda_1$1.INSTANCE;
        lambda1 = new a_2(303821545, instance, false);
    }
}
