/*
 * Lays out the scrollable body of a single-select question. It starts with a gap as tall as the
 * header image, followed by a gradient-backed column with the question text, a radio Selector and
 * a bottom spacer. Every change from the Selector is expanded into the full option list, with all
 * other options cleared, and that list is handed to onSelect.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.composable

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.unit.dp
import dk.selvelix.coreUi.theme.gradientBottom
import dk.selvelix.coreUi.theme.gradientTop
import dk.selvelix.featureOnboarding.ui.initialOnboarding.headerImageHeight
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.Selector
import dk.selvelix.sharedUi.selector.SelectorItem
import dk.selvelix.coreUi.theme.questionTitle

internal class SingleSelectContentSingleSelectContentClosure1x2(
    private val text: String,
    private val options: List<SelectorItem>,
    private val onSelect: (List<RadioSelectorItem>) -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {
    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The whole column scrolls, top gap included, so the content can slide up over the header
        // area.
        Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
            // Leaves room for the header image drawn behind the content
            Spacer(Modifier.padding(top = headerImageHeight))
            // Gradient stops are fractions of the 0 to 140 px range. gradientTop at 0 px blends
            // into gradientBottom by 0.3 × 140 = 42 px. Past 140 px the last colour is held, so
            // most of a tall column is gradientBottom.
            Column(
                modifier = Modifier.background(
                    Brush.verticalGradient(
                        0f to MaterialTheme.colors.gradientTop,
                        0.3f to MaterialTheme.colors.gradientBottom,
                        startY = 0f,
                        endY = 140f,
                    )
                )
            ) {
                Text(
                    text = text,
                    modifier = Modifier.padding(start = 44.dp, top = 16.dp, end = 44.dp),
                    style = MaterialTheme.typography.questionTitle,
                )
                Spacer(Modifier.height(16.dp))
                // Each change rebuilds the whole list. The option whose id matches keeps the
                // changed value, and every other option is copied with selected = false. For
                // example, options A (selected), B and C plus a tap on C give [A unselected, B
                // unselected, C as changed]. Every option must be a RadioSelectorItem, or the cast
                // throws.
                Selector(
                    list = options,
                    onChange = remember(onSelect) {
                        { changed: SelectorItem ->
                            onSelect(options.map { if (it.id == changed.id) changed as RadioSelectorItem else (it as RadioSelectorItem).copy(selected = false) })
                        }
                    },
                )
                // Leaves 50 dp of empty space below the selector, inside the gradient column.
                Spacer(Modifier.fillMaxWidth().height(50.dp))
            }
        }
    }
}
