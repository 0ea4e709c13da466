/*
 * Holds iconLambda1, a single a_2 built once from its lambda singleton's INSTANCE and a fixed key;
 * IconContent passes it to SurfaceContainer whenever its body runs.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp;

import androidx.compose.runtime.internal.a_2;

public abstract class IconContentLambdasKt {
    public static final a_2 iconLambda1;

    static {
        ComposableSingletons$IconContentKt$lambda_1$1 composableSingletons$IconContentKt$lambda_1$1 = ComposableSingletons$IconContentKt$lambda_1$1.INSTANCE;
        iconLambda1 = new a_2(-1262201095, composableSingletons$IconContentKt$lambda_1$1, false);
    }
}
