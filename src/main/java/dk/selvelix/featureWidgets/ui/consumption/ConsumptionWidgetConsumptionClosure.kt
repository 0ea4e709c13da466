/*
 * Picks what the consumption widget shows based on its state. Content state goes to the widget's
 * Content with the consumption, period and the captured size value. The empty, error and
 * unauthorized states each show a generic placeholder with a localised title and a horizontal
 * padding dimension. A state outside these four renders nothing.
 */
package dk.selvelix.featureWidgets.ui.consumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.IntSize
import androidx.glance.GlanceModifier
import androidx.glance.layout.padding
import dk.selvelix.R
import dk.selvelix.featureWidgets.ui.GenericWidgetEmptyState
import dk.selvelix.featureWidgets.ui.GenericWidgetErrorState
import dk.selvelix.featureWidgets.ui.GenericWidgetUnauthorizedState
import dk.selvelix.featureWidgets.ui.resolveString

/**
 * timeMillis is an IntSize and is passed straight to Content unchanged.
 */
internal class ConsumptionWidgetConsumptionClosure(
    private val state: ConsumptionState,
    private val widget: ConsumptionWidget,
    private val timeMillis: IntSize,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
            // The when is not exhaustive. Any other ConsumptionState subclass falls into the empty
            // else branch and leaves the widget blank.
            when (state) {
                is ConsumptionState.Content -> {
                    widget.Content(
                        state.consumption,
                        state.period,
                        timeMillis,
                    )
                }

                is ConsumptionState.Empty -> {
                    // Each placeholder uses its own padding dimension, so the empty, error and
                    // unauthorized layouts can be adjusted separately.
                    GenericWidgetEmptyState(
                        GlanceModifier.padding(
                            horizontal =
                            R.dimen.large_widget_empty_horizontal_padding,
                        ),
                        resolveString(R.string.widget_consumption_no_data_title),
                    )
                }

                is ConsumptionState.Error -> {
                    GenericWidgetErrorState(
                        GlanceModifier.padding(
                            horizontal =
                            R.dimen.large_widget_error_horizontal_padding,
                        ),
                        resolveString(R.string.widget_consumption_error_title),
                    )
                }

                is ConsumptionState.Unauthorized -> {
                    // Only this branch's title resource has no title suffix in its name. Its
                    // padding still follows the same per-state pattern.
                    GenericWidgetUnauthorizedState(
                        GlanceModifier.padding(
                            horizontal =
                            R.dimen.large_widget_unauthorized_horizontal_padding,
                        ),
                        resolveString(R.string.widget_consumption_unauthorized),
                    )
                }

                else -> {
                }
            }
    }
}
