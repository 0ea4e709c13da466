/*
 * Keeps the arguments of one SingleNumericContent call so the composer can repeat it. These are
 * the state, the enabled and readOnly switches, the current text value and the change callback.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import input.InputValue
import model.QuestionState

internal class QuestionContentSingleNumericContentClosure2(
  val state: QuestionState,
  val enabled: Boolean,
  val readOnly: Boolean,
  val value: String,
  val onValueChange: (InputValue) -> Unit,
  val changed: Int,
) : (Composer, Int) -> Unit {
  /**
   * p2 is ignored. Only the stored flags, with the lowest bit set, are passed on after
   * updateChangedFlags.
   */
  override fun invoke(
    composer: Composer,
    p2: Int,
  ) {
    // Recomposes SingleNumericContent with the stored arguments
    SingleNumericContent(
      state = state,
      enabled = enabled,
      readOnly = readOnly,
      value = value,
      onValueChange = onValueChange,
      composer = composer,
      changed = updateChangedFlags(changed or 0b1),
    )
  }
}
