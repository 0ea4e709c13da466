/*
 * Holds the state and the select, back, next and close callbacks of one QuestionScreen call so the
 * composer can repeat it. Unlike the QuestionContent holder, it keeps no list state.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import model.QuestionScreenState
import app.ui.selector.SelectorItem

internal class QuestionScreenQuestionScreenClosure3(
  val state: QuestionScreenState,
  val onSelect: (List<SelectorItem>) -> Unit,
  val onBack: (Any?) -> Unit,
  val onNext: (Any?) -> Unit,
  val onClose: () -> Unit,
  val changed: Int,
) : (Composer, Int) -> Unit {
  /**
   * The p2 argument is unused. QuestionScreen gets the stored changed value with its lowest bit
   * set, after updateChangedFlags.
   */
  override fun invoke(
    composer: Composer,
    p2: Int,
  ) {
    // Recomposes QuestionScreen with the stored arguments
    QuestionScreen(
      state = state,
      onSelect = onSelect,
      onBack = onBack,
      onNext = onNext,
      onClose = onClose,
      composer = composer,
      changed = updateChangedFlags(changed or 0b1),
    )
  }
}
