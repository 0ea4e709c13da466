/*
 * Lets MultipleSelectScreenContent be called again as a (Composer, Int) function, using every
 * argument it captured. defaults is passed on unchanged. changed has its lowest bit forced on and
 * is run through RecomposeFlags.updateChangedFlags. As in the screen closure, the invoke's own
 * flag argument is ignored.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.composable

import androidx.compose.runtime.Composer
import recompose.RecomposeFlags
import app.ui.selector.CheckmarkSelectorItem

internal class MultipleSelectScreenMultipleSelectScreenContentClosure2(
    val isEnabled: Boolean,
    val title: String,
    val items: List<CheckmarkSelectorItem>,
    val buttonText: String,
    val onSelectionChanged: (List<CheckmarkSelectorItem>) -> Unit,
    val onContinueClicked: (List<CheckmarkSelectorItem>) -> Unit,
    val changed: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, invokeChanged: Int) {
        MultipleSelectScreenContent(
            isEnabled,
            title,
            items,
            buttonText,
            onSelectionChanged,
            onContinueClicked,
            composer,
            RecomposeFlags.updateChangedFlags(changed or 1),
            defaults
        )
    }
}
