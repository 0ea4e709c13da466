/*
 * Holds two static a_2 instances built at class load; MelmeRexEndScreenKt passes lambda2 straight
 * into its z_2.b call.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd;

import androidx.compose.runtime.internal.a_2;

public abstract class MelmeRexEndComposableSingletons {
    public static final a_2 lambda1 = new a_2(1770162967, ComposableSingletons$MelmeRexEndScreenKt$lambda_1$1.INSTANCE, false);
    public static final a_2 lambda2 = new a_2(-1128085784, ComposableSingletons$MelmeRexEndScreenKt$lambda_2$1.INSTANCE, false);
}
