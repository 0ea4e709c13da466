/*
 * Exposes one static a_2 instance pairing a fixed integer with a FaqNoContractScreenKt lambda
 * singleton.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract;

public abstract class FaqNoContractComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1 = new androidx.compose.runtime.internal.a_2(-1889635159, ComposableSingletons$FaqNoContractScreenKt$lambda_1$1.INSTANCE, false);
}
