/*
 * Decorates a modifier with six stacked drop shadows that share the theme corner radius, then
 * appends a composed stroke modifier. A remembered focus flag, seeded from initialFocus, is
 * created here and handed to the stroke closure along with the disabled and initial-focus flags.
 */
package dk.selvelix.sharedUi.inputfield

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.unit.dp
import dimens.Dimens
import dk.selvelix.coreUi.shadow.dropShadow

/**
 * Implements a composable Modifier-to-Modifier function type, so an instance can be passed
 * wherever such a lambda is expected.
 */
internal class TextInputFieldProvideModifierClosure(
    private val isDisabled: Boolean,
    private val initialFocus: Boolean,
) : @Composable (Modifier) -> Modifier {
    @Composable
    override fun invoke(modifier: Modifier): Modifier {
        // Without keys, remember keeps this state across recompositions, and initialFocus only
        // sets its first value.
        val mutableState = remember { mutableStateOf(initialFocus) }
        val radius = Dimens.cornerRadius

        // Layered shadows of growing offset and blur
        return modifier
            .dropShadow(alpha = 0.07f, cornerRadius = radius, offsetY = 0.86.dp, blurRadius = 0.5.dp)
            .dropShadow(alpha = 0.0503f, cornerRadius = radius, offsetY = 2.06.dp, blurRadius = 1.2.dp)
            .dropShadow(alpha = 0.0417f, cornerRadius = radius, offsetY = 3.88.dp, blurRadius = 2.25.dp)
            .dropShadow(alpha = 0.035f, cornerRadius = radius, offsetY = 6.92.dp, blurRadius = 4.02.dp)
            .dropShadow(alpha = 0.0283f, cornerRadius = radius, offsetY = 12.95.dp, blurRadius = 7.52.dp)
            .dropShadow(alpha = 0.0197f, cornerRadius = radius, offsetY = 31.dp, blurRadius = 18.dp)
            .composed(factory = TextInputFieldProvideStrokeModifierClosure(mutableState, isDisabled, initialFocus))
    }
}
