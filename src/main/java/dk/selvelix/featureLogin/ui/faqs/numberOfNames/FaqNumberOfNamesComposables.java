/*
 * Exposes two static a_2 instances built at class load, each pairing a fixed integer with the
 * INSTANCE of a FaqNumberOfNamesScreenKt lambda class and false.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames;

public abstract class FaqNumberOfNamesComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-1376571352, ComposableSingletons$FaqNumberOfNamesScreenKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(-711641836, ComposableSingletons$FaqNumberOfNamesScreenKt$lambda_2$1.INSTANCE, false);
}
