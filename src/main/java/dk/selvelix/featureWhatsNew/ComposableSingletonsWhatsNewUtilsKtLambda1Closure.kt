/*
 * Shared composable lambda that draws the What's New title header.
 */
package dk.selvelix.featureWhatsNew

import androidx.compose.runtime.Composable

internal val ComposableSingletonsWhatsNewUtilsKtLambda1Closure: @Composable () -> Unit = {
    WhatsNewTopView()
}
