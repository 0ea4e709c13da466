/*
 * Holds two composable lambdas as static singletons. They are built once when the class
 * initializes and are then shared by every caller that reads lambda1 or lambda2. Each one wraps
 * the INSTANCE of a separate lambda class under its own fixed integer key.
 */
package dk.selvelix.featureSettings.ui.anonymous.aboutApp;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AboutAppComposableSingletons {
    public static final ComposableLambdaImpl lambda1;
    public static final ComposableLambdaImpl lambda2;

    static {
        ComposableSingletons$AnonymousAboutAppScreenKt$lambda_1$1 composableSingletons$AnonymousAboutAppScreenKt$lambda_1$1 = ComposableSingletons$AnonymousAboutAppScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new ComposableLambdaImpl(1080230302, composableSingletons$AnonymousAboutAppScreenKt$lambda_1$1, false);
        ComposableSingletons$AnonymousAboutAppScreenKt$lambda_2$1 composableSingletons$AnonymousAboutAppScreenKt$lambda_2$1 = ComposableSingletons$AnonymousAboutAppScreenKt$lambda_2$1.INSTANCE;
        lambda2 = new ComposableLambdaImpl(834761902, composableSingletons$AnonymousAboutAppScreenKt$lambda_2$1, false);
    }
}
