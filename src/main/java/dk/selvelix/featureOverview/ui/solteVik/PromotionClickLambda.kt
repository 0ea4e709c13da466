/*
 * Holds one PromotionData and, when invoked, sends PromotionClicked for that promotion to onClick.
 */
package dk.selvelix.featureOverview.ui.solteVik

import jl.PromotionData
import app.solteVik.PromotionClicked

internal class PromotionClickLambda(
    private val onClick: (OverviewIntent) -> Unit,
    private val promotion: PromotionData,
) : () -> Unit {
    override fun invoke() {
        onClick(PromotionClicked(promotion))
    }
}
