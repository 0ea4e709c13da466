/*
 * Keeps the arguments of a CategoryBreakdown call together with its changed bits. When invoked
 * with a composer, it calls CategoryBreakdown again with those same arguments.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown

// Restarts CategoryBreakdown when its scope is recomposed.
internal class CategoryBreakdownCategoryBreakdownClosure2(
    private val breakdown: Breakdown,
    private val onBackClick: () -> Unit,
    private val onCategoryClick: (String, String) -> Unit,
    private val changed: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, force: Int) {
        // The incoming force value is not read; instead, ORing 1 sets the lowest bit of the stored
        // flags before updateChangedFlags adjusts them.
        CategoryBreakdown(breakdown, onBackClick, onCategoryClick, composer, updateChangedFlags(changed or 1))
    }
}
