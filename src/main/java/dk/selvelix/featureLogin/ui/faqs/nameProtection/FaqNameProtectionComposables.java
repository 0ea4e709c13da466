/*
 * Exposes two static a_2 instances built at class load, each pairing a fixed integer with the
 * INSTANCE of a FaqNameProtectionScreenKt lambda class and false.
 */
package dk.selvelix.featureLogin.ui.faqs.nameProtection;

public abstract class FaqNameProtectionComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(166078259, ComposableSingletons$FaqNameProtectionScreenKt$lambda_1$1.INSTANCE, false);

    public static final androidx.compose.runtime.internal.a_2 lambda2 = new androidx.compose.runtime.internal.a_2(1771033031, ComposableSingletons$FaqNameProtectionScreenKt$lambda_2$1.INSTANCE, false);
}
