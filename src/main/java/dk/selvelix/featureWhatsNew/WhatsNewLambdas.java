package dk.selvelix.featureWhatsNew;

/**
 * Created once at class load and shared by every use.
 */
public abstract class WhatsNewLambdas {
    // Composable lambda singleton used by the what's-new UI
    public static final androidx.compose.runtime.internal.a_2 whatsNewLambda = new androidx.compose.runtime.internal.a_2(1782975636, ComposableSingletons$WhatsNewUtilsKt$lambda_1$1.INSTANCE, false);
}
