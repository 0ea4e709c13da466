/*
 * Recomposition callback that runs NoContractToolbar again with the captured list state provider
 * and back handler. Setting the lowest changed bit before updateChangedFlags forces the rerun.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FaqNoContractScreenNoContractToolbarClosure2(
    private val listStateProvider: () -> LazyListState,
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        NoContractToolbar(listStateProvider, onBackClick, composer, updateChangedFlags(changed or 1))
    }
}
