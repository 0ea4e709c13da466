/*
 * Holds the arguments of one ElectricVehicleContent call, namely state, key, onAnswer and the
 * flags, so the composer can run that call again with the same values.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import dk.selvelix.sharedEntities.domain.onboarding.QuestionKey
import model.QuestionState

internal class QuestionContentElectricVehicleContentClosure2(
  val state: QuestionState,
  val key: QuestionKey,
  val onAnswer: (Int) -> Unit,
  val changed: Int,
) : (Composer, Int) -> Unit {
  /**
   * The Int passed to invoke is ignored. The stored flags get their lowest bit set and go through
   * updateChangedFlags before reaching ElectricVehicleContent.
   */
  override fun invoke(
    composer: Composer,
    p2: Int,
  ) {
    // Recomposes ElectricVehicleContent with the stored arguments
    ElectricVehicleContent(
      state = state,
      key = key,
      onAnswer = onAnswer,
      composer = composer,
      changed = updateChangedFlags(changed or 0b1),
    )
  }
}
