package dk.selvelix.featureWidgets.ui.consumption;

public abstract class ConsumptionWidgetLambdas {
    // Composable lambda singleton used by the consumption widget
    public static final androidx.compose.runtime.internal.a_2 consumptionWidgetLambda = new androidx.compose.runtime.internal.a_2(-1847668713, ComposableSingletons$ConsumptionWidgetKt$lambda_1$1.INSTANCE, false);
}
