/*
 * Holds a scaffold's content so SimpleRedLogoScaffold can be invoked again with that same content
 * as a composable lambda.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.composable

import androidx.compose.runtime.Composable

internal class SimpleRedLogoScaffoldSimpleRedLogoScaffoldClosure3(
    private val content: @Composable () -> Unit,
    changed: Int
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        SimpleRedLogoScaffold(content)
    }
}
