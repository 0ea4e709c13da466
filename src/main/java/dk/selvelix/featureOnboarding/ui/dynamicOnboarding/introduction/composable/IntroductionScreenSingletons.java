package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * The block is one capture-free INSTANCE, so every call passes the identical lambda.
 */
public abstract class IntroductionScreenSingletons {

    // Shared composable lambda used as the introduction screen's top bar
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(829392462, ComposableSingletons$IntroductionScreenKt$lambda_1$1.INSTANCE, false);
}
