/*
 * Fills the screen's content area with QuestionContent, passing on the stored state, the list
 * state and all four callbacks. The PaddingValues given to invoke are never applied.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import model.QuestionScreenState
import app.ui.selector.SelectorItem

internal class QuestionScreenQuestionScreenClosure2(
  val state: QuestionScreenState,
  val lazyListState: LazyListState,
  val onSelect: (List<SelectorItem>) -> Unit,
  val onBack: (Any?) -> Unit,
  val onNext: (Any?) -> Unit,
  val onClose: () -> Unit,
) : (PaddingValues, Composer, Int) -> Unit {
  override fun invoke(
    p1: PaddingValues,
    composer: Composer,
    changed: Int,
  ) {
    if ((changed and 0b01010001) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // changed is passed as 0 instead of the incoming flags, so QuestionContent gets no change
      // information from this caller.
      QuestionContent(
        state = state,
        lazyListState = lazyListState,
        onSelect = onSelect,
        onBack = onBack,
        onNext = onNext,
        onClose = onClose,
        composer = composer,
        changed = 0x0,
      )
    }
  }
}
