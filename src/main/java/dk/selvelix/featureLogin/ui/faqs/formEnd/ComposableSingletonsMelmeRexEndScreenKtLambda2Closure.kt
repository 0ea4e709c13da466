/*
 * Stores a composable lambda that draws a toolbar surface. It uses the logo lambda as the user
 * image, the theme's toolbar background colour and zero elevation.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import theme.toolbarBackground

internal val ComposableSingletonsMelmeRexEndScreenKtLambda2Closure: @Composable () -> Unit = {
    ToolbarSurface(
        userImage = ComposableSingletonsMelmeRexEndScreenKtLambda1Closure,
        backgroundColor = MaterialTheme.colors.toolbarBackground,
        elevation = 0
    )
}
