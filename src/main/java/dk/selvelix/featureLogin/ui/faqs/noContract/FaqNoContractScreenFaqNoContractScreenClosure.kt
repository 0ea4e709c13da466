/*
 * Recomposition callback that runs FaqNoContractScreen again with the captured handlers. Setting
 * the lowest bit of the stored changed flags before updateChangedFlags marks the rerun as forced
 * rather than skippable.
 */
package dk.selvelix.featureLogin.ui.faqs.noContract

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class FaqNoContractScreenFaqNoContractScreenClosure(
    private val onCallClick: () -> Unit,
    private val onPromotionClick: () -> Unit,
    private val onBackClick: () -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, scopeChanged: Int) {
        FaqNoContractScreen(onCallClick, onPromotionClick, onBackClick, composer, updateChangedFlags(changed or 1))
    }
}
