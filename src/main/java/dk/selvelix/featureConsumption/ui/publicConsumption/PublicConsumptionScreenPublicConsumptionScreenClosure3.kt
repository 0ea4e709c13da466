package dk.selvelix.featureConsumption.ui.publicConsumption

import androidx.compose.runtime.Composable
import app.home.events.PublicConsumptionScreenData

// Runs the screen again when its scope restarts; changed holds the caller's change flags.
internal class PublicConsumptionScreenPublicConsumptionScreenClosure3(
  private val consumptionState: PublicConsumptionScreenData,
  private val onAction: (Any) -> Unit,
  private val changed: Int,
) : @Composable () -> Unit {

  @Composable
  override fun invoke() {
    PublicConsumptionScreen(consumptionState, onAction)
  }
}
