/*
 * Holds two a_2 instances as static fields, each built once at class load from an int constant, an
 * INSTANCE and false.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill;

import androidx.compose.runtime.internal.a_2;

public abstract class FaqLatestElectricityBillComposableSingletons {
    public static final a_2 lambda1 = new a_2(1677239217, ComposableSingletons$FaqLatestElectricityBillScreenKt$lambda_1$1.INSTANCE, false);
    public static final a_2 lambda2 = new a_2(815217733, ComposableSingletons$FaqLatestElectricityBillScreenKt$lambda_2$1.INSTANCE, false);
}
