/*
 * Builds one composable lambda singleton, lambda1, under a fixed key when the class initializes.
 * The same static block also reads the INSTANCE fields of two further lambda classes without
 * storing them.
 */
package dk.selvelix.featureSettings.ui.profile;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ProfileComposableSingletons {
    /**
     * Created once when the class loads and then shared by every reader.
     */
    public static final ComposableLambdaImpl lambda1;

    static {
        ComposableSingletons$ProfileFragmentKt$lambda_1$1 composableSingletons$ProfileFragmentKt$lambda_1$1 = ComposableSingletons$ProfileFragmentKt$lambda_1$1.INSTANCE;
        lambda1 = new ComposableLambdaImpl(-1665166532, composableSingletons$ProfileFragmentKt$lambda_1$1, false);
        // Reading these fields makes the remaining singletons initialize together with this holder
        ComposableSingletons$ProfileFragmentKt$lambda_2$1 lambda2Instance = ComposableSingletons$ProfileFragmentKt$lambda_2$1.INSTANCE;
        ComposableSingletons$ProfileFragmentKt$lambda_3$1 lambda3Instance = ComposableSingletons$ProfileFragmentKt$lambda_3$1.INSTANCE;
    }
}
