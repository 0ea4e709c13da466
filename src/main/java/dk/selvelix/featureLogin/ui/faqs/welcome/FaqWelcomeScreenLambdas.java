/*
 * Creates two shared a_2 values once, at class initialization, each pairing a singleton instance
 * with its own fixed int key and false.
 */
package dk.selvelix.featureLogin.ui.faqs.welcome;

import androidx.compose.runtime.internal.a_2;

public abstract class FaqWelcomeScreenLambdas {
    public static final a_2 lambda1;
    public static final a_2 lambda2;

    static {
        ComposableSingletons$FaqWelcomeScreenKt$lambda_1$1 instance  = ComposableSingletons$FaqWelcomeScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new a_2(-312578691, instance, false);
        ComposableSingletons$FaqWelcomeScreenKt$lambda_2$1 instance1 = ComposableSingletons$FaqWelcomeScreenKt$lambda_2$1.INSTANCE;
        lambda2 = new a_2(-1019687319, instance1, false);
    }
}
