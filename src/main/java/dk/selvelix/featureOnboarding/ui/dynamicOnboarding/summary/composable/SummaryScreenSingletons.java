package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.summary.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * One capture-free INSTANCE, so every SummaryScreen call passes the identical top bar.
 */
public abstract class SummaryScreenSingletons {

    // Shared composable lambda used as the summary screen's top bar
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-2001128833, ComposableSingletons$SummaryScreenKt$lambda_1$1.INSTANCE, false);

}
