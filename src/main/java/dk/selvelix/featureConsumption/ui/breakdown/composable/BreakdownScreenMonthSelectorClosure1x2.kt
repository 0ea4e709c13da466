/*
 * Draws the month selector's value for the current ScreenState. A ContentState takes its text from
 * the injected function and a style from TextStyles. An ErrorState shows a fixed dash in that same
 * style, and a LoadingState shows an AnimatedIcon from R.raw.price instead of text. Any other
 * state draws nothing. Every branch starts with W and its own integer and ends with t(false),
 * including the early returns, so each path makes the same pair of calls.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.material.Typography
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.consumption.breakdown.ContentState
import app.consumption.breakdown.ErrorState
import app.consumption.breakdown.LoadingState
import app.consumption.breakdown.ScreenState
import dk.selvelix.R
import me.TextStyles

/**
 * Despite its name, onEvent maps a ContentState to the text shown, like
 * BreakdownScreenDateSelectorRowClosure1x2, and is called only in the ContentState branch.
 */
internal class BreakdownScreenMonthSelectorClosure1x2(
    private val onEvent: (ContentState) -> String,
    private val color: Long
) : (ScreenState, Composer?, Int) -> Unit {
    override fun invoke(
        currentState: ScreenState,
        composer: Composer?,
        changed: Int
    ) { val text: String
        val style: TextStyle
        // Passed to Text as its changed argument: 0 for the content text, 6 for the error dash.
        val textChanged: Int
        val composerImpl = composer as ComposerImpl
        when {
            currentState is ContentState -> {
                composerImpl.W(537847484)
                text = onEvent(currentState)
                style = TextStyles.textStyle(composerImpl.l(androidx.compose.material.n0_2.b) as Typography, composerImpl)
                textChanged = 0
            }
            currentState is ErrorState -> {
                composerImpl.W(537847788)
                style = TextStyles.textStyle(composerImpl.l(androidx.compose.material.n0_2.b) as Typography, composerImpl)
                // The error text is fixed and is not read from the state.
                text = "–"
                textChanged = 6
            }
            currentState is LoadingState -> {
                composerImpl.W(537848062)
                AnimatedIcon(
                    R.raw.price,
                    48,
                    0,
                    composerImpl,
                    Modifier.padding(top = 11.dp)
                )
                composerImpl.t(false)
                // Returns before Text, so the loading state shows only the icon.
                return
            }
            else -> {
                // Fallback for a ScreenState that is none of the three checked types: nothing is
                // drawn.
                composerImpl.W(537848275)
                composerImpl.t(false)
                return
            }
        }
        // Only ContentState and ErrorState reach here, each having set text, style and
        // textChanged. The captured color is the only colour given.
        Text(
            text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            style,
            composerImpl,
            textChanged,
            0,
            65530
        )
        composerImpl.t(false)
    }

}
