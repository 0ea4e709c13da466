/*
 * Composable slot that renders the string it receives as Text in the captured textStyle, so each
 * call can show a different title.
 */
package dk.selvelix.sharedUi.consumption

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle

internal class GreenEnergyBreakdownListGreenEnergyBreakdownListClosure2x1x1(
    private val textStyle: TextStyle,
) : @Composable (String) -> Unit {
    @Composable
    override fun invoke(fadingTitle: String) {
        Text(
            fadingTitle,
            style = textStyle,
        )
    }
}
