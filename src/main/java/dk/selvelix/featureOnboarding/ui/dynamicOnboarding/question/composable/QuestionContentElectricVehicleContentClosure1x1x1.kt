/*
 * Turns a selection list into one integer answer for onSelected, judged only by the type of the
 * first item: a checkmark gives 1 and a numeric item gives its own value.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import dk.selvelix.sharedUi.selector.CheckmarkSelectorItem
import dk.selvelix.sharedUi.selector.NumericSelectorItem
import dk.selvelix.sharedUi.selector.RadioSelectorItem
import dk.selvelix.sharedUi.selector.SelectorItem

internal class QuestionContentElectricVehicleContentClosure1x1x1(
  val onSelected: (Int) -> Unit,
) : (List<SelectorItem>) -> Unit {
  override fun invoke(p1: List<SelectorItem>) {
    // Only the first element counts. An empty list makes first() throw NoSuchElementException, so
    // callers must pass at least one item.
    val item: SelectorItem = p1.first()
    if (item is CheckmarkSelectorItem) {
      onSelected(1)
    } else if (item is NumericSelectorItem) {
      onSelected(item.value)
    } else if (item is RadioSelectorItem) {
      // Radio items leave the answer unchanged
    }
  }
}
