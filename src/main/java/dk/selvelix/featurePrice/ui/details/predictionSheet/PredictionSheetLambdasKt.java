/*
 * Holds predictionLambda1, a single a_2 built in the static initializer from its lambda
 * singleton's INSTANCE and a fixed key; PredictionBottomSheet passes this same instance every time
 * its body runs.
 */
package dk.selvelix.featurePrice.ui.details.predictionSheet;

import androidx.compose.runtime.internal.a_2;

public abstract class PredictionSheetLambdasKt {
    public static final a_2 predictionLambda1;

    static {
        ComposableSingletons$PredictionBottomSheetKt$lambda_1$1 composableSingletons$PredictionBottomSheetKt$lambda_1$1 = ComposableSingletons$PredictionBottomSheetKt$lambda_1$1.INSTANCE;
        predictionLambda1 = new a_2(65747571, composableSingletons$PredictionBottomSheetKt$lambda_1$1, false);
    }
}
