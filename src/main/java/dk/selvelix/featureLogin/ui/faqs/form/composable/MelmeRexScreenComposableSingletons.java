/*
 * Holds one a_2 instance in a static field, built once when the class loads.
 */
package dk.selvelix.featureLogin.ui.faqs.form.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class MelmeRexScreenComposableSingletons {
    public static final a_2 lambda1 = new a_2(1307979815, ComposableSingletons$MelmeRexScreenKt$lambda_1$1.INSTANCE, false);
}
