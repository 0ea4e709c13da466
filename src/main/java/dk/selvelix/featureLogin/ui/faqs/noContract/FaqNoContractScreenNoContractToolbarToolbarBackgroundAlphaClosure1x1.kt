/*
 * Derives the toolbar background alpha from the scroll position, reading the list state fresh
 * through the provider on each call.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.lazy.LazyListState

internal class FaqNoContractScreenNoContractToolbarToolbarBackgroundAlphaClosure1x1(
    private val listStateProvider: () -> LazyListState,
) : () -> Float {
    override fun invoke(): Float {
        val listState = listStateProvider()
        val maxScroll = 100f
        // The pixel offset is divided by 100 and clamped, so 50 px gives 0.5 and 250 px gives 1.
        return (listState.firstVisibleItemScrollOffset / maxScroll).coerceIn(0f..1f)
    }
}
