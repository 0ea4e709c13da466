/*
 * Holds one composable-lambda wrapper, created once when the class loads around its content
 * singleton, with a fixed integer key and a false flag.
 */
package dk.selvelix.featureOverview.ui.weeklyConsumption;

public abstract class WeeklyConsumptionComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;

    static {
        ComposableSingletons$WeeklyConsumptionInfoScreenKt$lambda_1$1 content = ComposableSingletons$WeeklyConsumptionInfoScreenKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(1800369529, content, false);
    }
}
