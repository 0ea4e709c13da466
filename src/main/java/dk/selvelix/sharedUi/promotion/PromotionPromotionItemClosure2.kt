/*
 * Holds the arguments of one PromotionItem call and calls PromotionItem again with them when
 * invoked with a Composer.
 */
package dk.selvelix.sharedUi.promotion

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import dk.selvelix.sharedUi.promotion.Promotion
import r5.updateChangedFlags

/**
 * Represents the scope for recomposing the promotion item.
 */
internal class PromotionPromotionItemClosure2(
    val modifier: Modifier,
    val promotion: Promotion,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        flags: Int,
    ) {
        // The incoming flags are not used; the captured changed value, with its lowest bit set by
        // or 1, goes through updateChangedFlags.
        PromotionItem(modifier, promotion, onClick, composer, updateChangedFlags(changed or 1))
    }
}
