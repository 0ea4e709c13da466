/*
 * Returns the captured list state on every call, so consumers can read it lazily through a
 * provider.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.lazy.LazyListState

internal class FaqNoContractScreenFaqNoContractContentClosure1x2x1(
    private val listState: LazyListState,
) : () -> LazyListState {
    override fun invoke(): LazyListState = listState
}
