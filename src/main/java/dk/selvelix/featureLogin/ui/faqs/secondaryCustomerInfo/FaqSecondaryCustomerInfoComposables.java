/*
 * Exposes two static a_2 instances built at class load, each pairing a fixed integer with the
 * INSTANCE of a FaqSecondaryCustomerInfoScreenKt lambda class and false.
 */
package dk.selvelix.featureLogin.ui.faqs.secondaryCustomerInfo;

public abstract class FaqSecondaryCustomerInfoComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-1395667580, ComposableSingletons$FaqSecondaryCustomerInfoScreenKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(2037278232, ComposableSingletons$FaqSecondaryCustomerInfoScreenKt$lambda_2$1.INSTANCE, false);
}
