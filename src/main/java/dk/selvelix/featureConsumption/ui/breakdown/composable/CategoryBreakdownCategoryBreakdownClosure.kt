/*
 * Shows a breakdown's title and then a vertical graph with one animated bar per category, emitted
 * into the caller's column. Each category keeps a saved flag that a launched effect sets to true
 * after the first composition. That change moves the target of an animated float from 0 to the
 * category's percentage divided by 100, so the bar grows. The entries hold the category name, an
 * optional info button and the value text, and are collected into a list for the graph. Tapping an
 * info button passes the category name and description to onCategoryClick.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme.colors
import androidx.compose.material.MaterialTheme.typography
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import dk.selvelix.featureConsumption.domain.entity.details.Breakdown
import dk.selvelix.sharedUi.infoButton.InfoButton
import dk.selvelix.sharedUi.simpleGraphs.VerticalLinearGraph as SimpleVerticalProgressGraph

import dk.selvelix.sharedUi.simpleGraphs.LinearGraphEntry as ValueDescription

import dk.selvelix.coreUi.theme.secondaryText

import dk.selvelix.coreUi.theme.h3Bold

// Content of the bottom sheet column that shows the category breakdown graph.
internal class CategoryBreakdownCategoryBreakdownClosure(
    private val breakdown: Breakdown,
    private val onCategoryClick: (String, String) -> Unit
) : @Composable (ColumnScope) -> Unit {

    /**
     * The scope parameter is never read, so the content lays out as plain children of whatever
     * column invokes this.
     */
    @Composable
    override fun invoke(scope: ColumnScope) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = breakdown.title,
            style = typography.h2
        )
        // This leaves a 16 dp gap between the title and the first bar.
        Spacer(modifier = Modifier.height(16.dp))

        // The remember and effect calls run inside map during composition, so each category's
        // state is matched by its position in the list, not by the category itself.
        val vlGraphDataList = breakdown.categories.map { category ->
            val played = rememberSaveable(Unit) {
                // Because the flag is saveable, it comes back as true after restoration. The
                // animation then starts already at its target, so the bar is shown full at once
                // instead of replaying.
                mutableStateOf(false)
            }

            // For example, a percentage of 42 gives a target of 0.42. The bar waits 300 ms and
            // then eases from 0 to 0.42 over 1000 ms.
            val progress = animateFloatAsState(
                targetValue = if (played.value) category.percentage / 100f else 0F,
                animationSpec = tween(durationMillis = 1000, delayMillis = 300, easing = FastOutSlowInEasing),
                label = "ProgressAnimationForVerticalLinearGraph"
            )

            // Starts the progress animation once the graph entry is first shown
            LaunchedEffect(null) {
                // The constant key makes this effect run only once per entry while it stays in
                // composition, and setting the flag is what changes the animation's target.
                played.value = true
            }

            ValueDescription(
                topText = {
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.spacedBy(3.dp)
                    ) {
                        Text(
                            text = category.name,
                            style = typography.h3
                        )
                        // The info button appears only when the category has info with a non-null
                        // description.
                        category.categoryInfo?.description?.let { description ->
                            InfoButton(
                                modifier = Modifier.size(12.46.dp),
                                onClick = {
                                    onCategoryClick(category.name, description)
                                })
                        }
                    }
                },
                endText = {
                    Text(
                        modifier = Modifier.padding(start = 16.dp),
                        text = category.value,
                        color = colors.secondaryText,
                        style = typography.h3Bold
                    )
                },
                value = progress.value,
                false, 0F, {}
            )
        }

        // Each bar is 10 dp high, with 24 dp between entries, and is filled in the theme's primary
        // color up to its animated value.
        SimpleVerticalProgressGraph(
            list = vlGraphDataList,
            color = colors.primary,
            enabled = true,
            barHeight = 10.dp,
            elevation = 0.dp,
            spacing = 24.dp
        )
    }
}
