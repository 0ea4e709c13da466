/*
 * Stores a composable lambda that draws the toolbar logo, which is passed in as a toolbar's user
 * image.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo

internal val ComposableSingletonsMelmeRexEndScreenKtLambda1Closure: @Composable () -> Unit = {
    ToolbarSelvelixLogo()
}
