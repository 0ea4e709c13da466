package dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

/**
 * Built once from a capture-free INSTANCE and reused by every call.
 */
public abstract class DortaNexSingletons {

    // Shared composable lambda of the EV screen
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-320960628, ComposableSingletons$DortaNexKt$lambda_1$1.INSTANCE, false);

}
