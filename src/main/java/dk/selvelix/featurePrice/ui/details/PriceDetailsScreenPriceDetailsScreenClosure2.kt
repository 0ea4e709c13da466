/*
 * Stores one call's arguments for PriceDetailsScreen and, when invoked with a composer, passes
 * them back unchanged except for the changed flags.
 */
package dk.selvelix.featurePrice.ui.details

import androidx.compose.runtime.Composer
import callbacks.ComposableFunction2
import callbacks.OnActionCallback
import composeutils.ComposeUtils
import kotlin.jvm.internal.Lambda
import app.format.UiState

// Restart lambda that re-invokes PriceDetailsScreen with its captured arguments on recomposition.
internal class PriceDetailsScreenPriceDetailsScreenClosure2(
    val spacing: Float,
    val changedFlags: Int,
    val extraFlags: Int,
    val state: UiState,
    val onAction: OnActionCallback,
    val content: ComposableFunction2,
    val enabled: Boolean
) : Lambda<Unit>(2), ComposableFunction2 {

    /**
     * The incoming changed value is ignored; only the stored changedFlags feed the call.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        // changedFlags has its lowest bit set before ComposeUtils.updateChangedFlags sees it, so 6
        // becomes 7 and 7 stays 7.
        PriceDetailsScreen(
            spacing,
            ComposeUtils.updateChangedFlags(changedFlags or 1),
            extraFlags,
            composer,
            state,
            onAction,
            content,
            enabled
        )

    }
}
