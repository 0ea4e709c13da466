/*
 * Shows the screen's toolbar with a localized title. Its elevation and background colour come from
 * the animation state passed in.
 */
package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import dk.selvelix.R
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState

// App bar of the public consumption screen, animated by the list scroll.
internal class PublicConsumptionScreenPublicConsumptionScreenClosure(
  private val animationState: ToolbarAnimationState,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    val title = stringResource(
      id = R.string.consumption_summary_navigation_title
    )
    // Both values are read with .value during composition, so the toolbar takes whatever elevation
    // and colour the animation state gives at that moment.
    Toolbar(
      title = title,
      elevation = animationState.animateElevation().value,
      backgroundColor = animationState.animateBackgroundColor().value,
    )
  }
}
