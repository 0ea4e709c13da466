/*
 * Holds three a_2 constants for the About the app screen, each made once in the static initializer
 * from a lambda singleton's INSTANCE, its own fixed int key and false; because the fields are
 * static final, every read returns the same object.
 */
package dk.selvelix.featureSettings.ui.aboutTheApp;

import androidx.compose.runtime.internal.a_2;

public abstract class AboutTheAppLambdasKt {
    public static final a_2 aboutLambda1;
    public static final a_2 aboutLambda2;
    public static final a_2 aboutLambda3;

    static {
        // Fields and singletons go in pairs and in order: aboutLambda1 takes the lambda_1
        // singleton, aboutLambda2 takes lambda_2, and so on.
        ComposableSingletons$AboutTheAppFragmentKt$lambda_1$1 composableSingletons$AboutTheAppFragmentKt$lambda_1$1 = ComposableSingletons$AboutTheAppFragmentKt$lambda_1$1.INSTANCE;
        aboutLambda1 = new a_2(2066872467, composableSingletons$AboutTheAppFragmentKt$lambda_1$1, false);
        ComposableSingletons$AboutTheAppFragmentKt$lambda_2$1 composableSingletons$AboutTheAppFragmentKt$lambda_2$1 = ComposableSingletons$AboutTheAppFragmentKt$lambda_2$1.INSTANCE;
        aboutLambda2 = new a_2(1860847996, composableSingletons$AboutTheAppFragmentKt$lambda_2$1, false);
        ComposableSingletons$AboutTheAppFragmentKt$lambda_3$1 composableSingletons$AboutTheAppFragmentKt$lambda_3$1 = ComposableSingletons$AboutTheAppFragmentKt$lambda_3$1.INSTANCE;
        aboutLambda3 = new a_2(808375250, composableSingletons$AboutTheAppFragmentKt$lambda_3$1, false);
    }
}
