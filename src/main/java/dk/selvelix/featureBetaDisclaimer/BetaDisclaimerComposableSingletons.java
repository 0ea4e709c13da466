/*
 * Holds four composable lambdas for the beta disclaimer. Each is created once at class load from a
 * fixed key and the singleton instance of its generated body. The static block reads the stability
 * field of four further lambda classes.
 */
package dk.selvelix.featureBetaDisclaimer;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class BetaDisclaimerComposableSingletons {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(23383992, ComposableSingletons$BetaDisclaimerFragmentKt$lambda_1$1.INSTANCE, false);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(2134075351, ComposableSingletons$BetaDisclaimerFragmentKt$lambda_2$1.INSTANCE, false);
    public static final ComposableLambdaImpl lambda3 = new ComposableLambdaImpl(-50200586, ComposableSingletons$BetaDisclaimerFragmentKt$lambda_3$1.INSTANCE, false);
    public static final ComposableLambdaImpl lambda4 = new ComposableLambdaImpl(2060490773, ComposableSingletons$BetaDisclaimerFragmentKt$lambda_4$1.INSTANCE, false);

    static {
        int stability5 = ComposableSingletons$BetaDisclaimerFragmentKt$lambda_5$1.stability;
        int stability6 = ComposableSingletons$BetaDisclaimerFragmentKt$lambda_6$1.stability;
        int stability7 = ComposableSingletons$BetaDisclaimerFragmentKt$lambda_7$1.stability;
        int stability8 = ComposableSingletons$BetaDisclaimerFragmentKt$lambda_8$1.stability;
    }
}
