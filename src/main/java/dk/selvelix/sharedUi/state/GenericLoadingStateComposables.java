/*
 * Holds two shared lambda wrappers, each built once when the class loads from a singleton lambda
 * INSTANCE, a fixed integer key and a false flag.
 */
package dk.selvelix.sharedUi.state;

public abstract class GenericLoadingStateComposables {
    public static final androidx.compose.runtime.internal.a_2 lambda1;
    public static final androidx.compose.runtime.internal.a_2 lambda2;

    static {
        // Both fields are final and assigned only here, so every reader gets the same two objects.
        ComposableSingletons$GenericLoadingStateKt$lambda_1$1 lambda_1 = ComposableSingletons$GenericLoadingStateKt$lambda_1$1.INSTANCE;
        lambda1 = new androidx.compose.runtime.internal.a_2(702808887, lambda_1, false);
        ComposableSingletons$GenericLoadingStateKt$lambda_2$1 lambda_2 = ComposableSingletons$GenericLoadingStateKt$lambda_2$1.INSTANCE;
        lambda2 = new androidx.compose.runtime.internal.a_2(-138188037, lambda_2, false);
    }
}
