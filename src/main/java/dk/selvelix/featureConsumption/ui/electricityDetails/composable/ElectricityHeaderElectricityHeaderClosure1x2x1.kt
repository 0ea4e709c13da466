package dk.selvelix.featureConsumption.ui.electricityDetails.composable

import androidx.compose.material.j_2
import androidx.compose.material.m0_2
import androidx.compose.material.n0_2
import androidx.compose.runtime.d_2
import composition.Composer
import dk.selvelix.R
import helpers.ComposeHelpers
import resources.MappingKeyFactory
import me.TextStyles
import theme.ThemeColors
import theme.ThemeTypography
import tint.IconTints

/**
 * Notes slot of the header: shows the notes when there are any, otherwise
 * the estimated consumption subtitle when requested.
 */
internal class ElectricityHeaderElectricityHeaderClosure1x2x1(
    private val onNotesClick: (List<ExpectedConsumptionNote>) -> Unit,
    private val showEstimatedSubtitle: Boolean,
) : (List<ExpectedConsumptionNote>?, Composer, Int) -> Unit {

    override fun invoke(
        notes: List<ExpectedConsumptionNote>?,
        composer: Composer,
        p2: Int
    ) {
        if (notes != null && notes.isNotEmpty()) {
            val composer = composer as d_2
            composer.W(-722043757)
            HeaderNotes(
                modifier = null,
                notes = notes,
                onNotesClick = onNotesClick,
                composer = composer,
                changed = 64,
                flags = 1
            )
            composer.t(false)
        } else {
            val composer = composer as d_2
            if (showEstimatedSubtitle) {
                composer.W(-722043642)
                val s = MappingKeyFactory.stringResource(
                    R.string.consumption_electricity_expected_consumption_estimated_subtitle,
                    composer
                )
                val textStyle = TextStyles.fromTypography(
                    composer.l(n0_2.b) as ThemeTypography,
                    composer
                )
                m0_2.b(
                    s, null,
                    IconTints.withAlpha(ComposeHelpers.contentColor(composer.l(j_2.a) as ThemeColors), 0.5f),
                    0L, null, null, null, 0L, null, null, 0L,
                    0, false, 0, 0, null, textStyle, composer, 0, 0, 65530
                )
            } else {
                composer.W(-722043230)
            }
            composer.t(false)
        }
    }
}
