/*
 * Holds one a_2 instance in a static field, built once when the class loads.
 */
package dk.selvelix.featureLogin.ui.failedLogin;

import androidx.compose.runtime.internal.a_2;

public abstract class FailedLoginComposableSingletons {
    public static final a_2 lambda1 = new a_2(2015668449, ComposableSingletons$FailedLoginFragmentKt$lambda_1$1.INSTANCE, false);
}
