/*
 * Builds a composable Modifier transform that, when shadows are enabled, chains one
 * advancedShadowAlpha call per grade onto the given modifier and otherwise returns the input
 * unchanged.
 */
package dk.selvelix.sharedUi.colorfulGrade

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dk.selvelix.coreUi.shadow.advancedShadowAlpha
import jalvodex.GradeThresholds
import theme.shadowColor

internal class ColorfulGradeProvideCircleShadowModifierClosure(
    private val shadowEnabled: Boolean,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Each pass wraps the previous result, so for three grades the output is
        // input.advancedShadowAlpha(...) three times over; with gradeCount of zero nothing is
        // added.
        var it = modifier
        if (shadowEnabled) {
            // Each grade level stacks one more shadow layer onto the modifier.
            for (index in 0 until GradeThresholds.gradeCount) {
                val color = MaterialTheme.colors.shadowColor()
                // lowGrades, highGrades and extremeGrades must each hold at least gradeCount
                // entries, since index runs from 0 to gradeCount - 1.
                val borderRadius = GradeThresholds.lowGrades[index]
                val spreadRadius = GradeThresholds.highGrades[index]
                // Every layer uses the same vertical offset, and only the three per-grade values
                // change between layers.
                val y = GradeThresholds.startOffset
                val blurRadius = GradeThresholds.extremeGrades[index]
                it =
                    it.advancedShadowAlpha(
                        color,
                        borderRadius,
                        spreadRadius,
                        blurRadius,
                        y,
                    )
            }
        }
        return it
    }
}
