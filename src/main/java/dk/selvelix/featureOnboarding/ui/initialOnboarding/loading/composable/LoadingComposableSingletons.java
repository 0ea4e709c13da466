/*
 * Holds one static value, built once at class load, that wraps the
 * ComposableSingletons$SimpleRedLogoScaffoldKt$lambda_1$1 instance with a fixed integer key and
 * false.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable;

import androidx.compose.runtime.internal.a_2;

public abstract class LoadingComposableSingletons {
    public static final a_2 previewContent;

    static {
        ComposableSingletons$SimpleRedLogoScaffoldKt$lambda_1$1 content = ComposableSingletons$SimpleRedLogoScaffoldKt$lambda_1$1.INSTANCE;
        previewContent = new a_2(1632160537, content, false);
    }
}
