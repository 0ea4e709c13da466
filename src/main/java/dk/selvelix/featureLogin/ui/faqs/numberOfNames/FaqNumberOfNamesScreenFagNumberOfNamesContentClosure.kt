/*
 * Draws the screen's top bar as a callable object. Each call shows the page title and a back icon
 * that runs onBack. The bar's background colour and elevation are read from the shared toolbar
 * animation state, so the bar follows the list's scrolling.
 */
package dk.selvelix.featureLogin.ui.faqs.numberOfNames

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface

internal class FaqNumberOfNamesScreenFagNumberOfNamesContentClosure(
    private val appBarHelper: ToolbarAnimationState,
    private val onBack: () -> Unit,
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        ToolbarSurface(
            title = { Text(text = stringResource(R.string.faq_number_of_names_page_title)) },
            navigationIcon = { ToolbarNavigationIcon(onBack) },
            backgroundColor = appBarHelper.animateBackgroundColor().value,
            elevation = appBarHelper.animateElevation().value,
        )
    }
}
