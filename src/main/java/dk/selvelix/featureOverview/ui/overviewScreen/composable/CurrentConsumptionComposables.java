/*
 * Holds three composable-lambda wrappers built once in the static initializer. Each wraps the
 * INSTANCE singleton of its own content class, with a fixed integer key and a false flag, so every
 * reader shares the same three objects.
 */
package dk.selvelix.featureOverview.ui.overviewScreen.composable;

public abstract class CurrentConsumptionComposables {
    /**
     * All three are final and are assigned only in the static block below.
     */
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;
    public static final androidx.compose.runtime.internal.a_2 lambda3;

    static {
        ComposableSingletons$CurrentConsumptionKt$lambda_1$1 content1 = ComposableSingletons$CurrentConsumptionKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(-1655429388, content1, false);
        ComposableSingletons$CurrentConsumptionKt$lambda_2$1 content2 = ComposableSingletons$CurrentConsumptionKt$lambda_2$1.INSTANCE;
        lambda2 = new androidx.compose.runtime.internal.a_2(2127961565, content2, false);
        ComposableSingletons$CurrentConsumptionKt$lambda_3$1 content3 = ComposableSingletons$CurrentConsumptionKt$lambda_3$1.INSTANCE;
        lambda3 = new androidx.compose.runtime.internal.a_2(-1117136516, content3, false);
    }
}
