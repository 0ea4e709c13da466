/*
 * Holds one composable lambda, created once in a static field, so every user of the question
 * content shares that instance.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class QuestionContentSingletons {

    // Shared composable lambda of the question content
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-87146176, ComposableSingletons$QuestionContentKt$lambda_1$1.INSTANCE, false);

}
