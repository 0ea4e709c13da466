/*
 * Builds the breakdown list body when invoked with a LazyListScope. It creates two closures, first
 * the main content from the event callback, both picker states and the screen state, then a footer
 * from the screen state alone. Each is wrapped by a_2 with its own integer key and true, then
 * passed to LazyListScope.b, content before footer.
 */
package dk.selvelix.featureConsumption.ui.breakdown.composable

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import app.consumption.breakdown.ScreenState
import app.consumption.breakdown.ViewAction

internal class BreakdownLazyColumnContent(
    private val onEvent: (ViewAction) -> Unit,
    private val pickerVisible: MutableState<Boolean>,
    private val selectedPicker: MutableState<SelectedDatePicker>,
    private val contentState: ScreenState,
) : (LazyListScope) -> Unit {
    override fun invoke(
        scope: LazyListScope,
    ) {
        val content = BreakdownScreenBreakdownScreenClosure2x1x1(onEvent, pickerVisible, selectedPicker, contentState)
        LazyListScope.b(scope, androidx.compose.runtime.internal.a_2(1097312353, content, true))
        // The footer only needs the screen state, so the event callback and picker states are not
        // passed to it.
        val footer = BreakdownScreenBreakdownScreenClosure2x1x2(contentState)
        LazyListScope.b(scope, androidx.compose.runtime.internal.a_2(238149208, footer, true))
    }

}
