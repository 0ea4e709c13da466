/*
 * Holds four a_2 constants for the graph settings screen. Each one is created once in the static
 * initializer from its lambda singleton's INSTANCE, a distinct fixed int key and the flag false.
 * Because the fields are static final, every reader gets the same four objects for as long as the
 * class stays loaded.
 */
package dk.selvelix.featurePrice.ui.details.settingsSheet;

import androidx.compose.runtime.internal.a_2;

public abstract class GraphSettingsLambdasKt {
    public static final a_2 graphSettingsLambda1;
    public static final a_2 graphSettingsLambda2;
    public static final a_2 graphSettingsLambda3;
    public static final a_2 graphSettingsLambda4;

    static {
        // The lines go in pairs, one singleton to one field, with lambda_1 to graphSettingsLambda1
        // and so on; keep each key with its own lambda when reordering or adding entries.
        ComposableSingletons$GraphSettingsScreenKt$lambda_1$1 composableSingletons$GraphSettingsScreenKt$lambda_1$1 = ComposableSingletons$GraphSettingsScreenKt$lambda_1$1.INSTANCE;
        graphSettingsLambda1 = new a_2(1629695651, composableSingletons$GraphSettingsScreenKt$lambda_1$1, false);
        ComposableSingletons$GraphSettingsScreenKt$lambda_2$1 composableSingletons$GraphSettingsScreenKt$lambda_2$1 = ComposableSingletons$GraphSettingsScreenKt$lambda_2$1.INSTANCE;
        graphSettingsLambda2 = new a_2(-288857574, composableSingletons$GraphSettingsScreenKt$lambda_2$1, false);
        ComposableSingletons$GraphSettingsScreenKt$lambda_3$1 composableSingletons$GraphSettingsScreenKt$lambda_3$1 = ComposableSingletons$GraphSettingsScreenKt$lambda_3$1.INSTANCE;
        graphSettingsLambda3 = new a_2(-158992996, composableSingletons$GraphSettingsScreenKt$lambda_3$1, false);
        ComposableSingletons$GraphSettingsScreenKt$lambda_4$1 composableSingletons$GraphSettingsScreenKt$lambda_4$1 = ComposableSingletons$GraphSettingsScreenKt$lambda_4$1.INSTANCE;
        graphSettingsLambda4 = new a_2(-29128418, composableSingletons$GraphSettingsScreenKt$lambda_4$1, false);
    }
}
