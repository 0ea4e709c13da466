/*
 * Holds one static value, built once at class load, that wraps the
 * ComposableSingletons$PersonScreenKt$lambda_1$1 instance with a fixed integer key and false.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.person.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class PersonScreenSingletons {
    public static final a_2 previewContent;

    static {
        ComposableSingletons$PersonScreenKt$lambda_1$1 content = ComposableSingletons$PersonScreenKt$lambda_1$1.INSTANCE;
        previewContent = new a_2(-461955880, content, false);
    }
}
