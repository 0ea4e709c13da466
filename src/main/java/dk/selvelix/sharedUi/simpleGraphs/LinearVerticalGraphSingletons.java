/*
 * Holds three shared composable lambdas, each built once under its own fixed key. While this class
 * initializes, it also reads a stable field from ten further lambda classes, numbered 4 through
 * 13.
 */
package dk.selvelix.sharedUi.simpleGraphs;

public abstract class LinearVerticalGraphSingletons {
    /**
     * Because the field is static final, every read returns the same ComposableLambdaImpl, so
     * passing it as content allocates nothing per composition.
     */
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda1 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1092979615, ComposableSingletons$LinearVerticalGraphKt$lambda_1$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda2 = new androidx.compose.runtime.internal.ComposableLambdaImpl(228182783, ComposableSingletons$LinearVerticalGraphKt$lambda_2$1.INSTANCE, false);
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda3 = new androidx.compose.runtime.internal.ComposableLambdaImpl(-607291056, ComposableSingletons$LinearVerticalGraphKt$lambda_3$1.INSTANCE, false);

    // Reading these fields forces the remaining lambda classes to initialize
    static {
        // Java runs static initializers in text order, so the three fields above are built first
        // and these ten classes are then touched in numbering order.
        int lambda4Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_4$1.stable;
        int lambda5Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_5$1.stable;
        int lambda6Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_6$1.stable;
        int lambda7Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_7$1.stable;
        int lambda8Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_8$1.stable;
        int lambda9Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_9$1.stable;
        int lambda10Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_10$1.stable;
        int lambda11Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_11$1.stable;
        int lambda12Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_12$1.stable;
        int lambda13Stable = ComposableSingletons$LinearVerticalGraphKt$lambda_13$1.stable;
    }

}
