/*
 * Reports 0 through onSelected on any selection, whatever the list holds, including an empty one.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import dk.selvelix.sharedUi.selector.SelectorItem

internal class QuestionContentElectricVehicleContentClosure1x2x1(
  val onSelected: (Int) -> Unit,
) : (List<SelectorItem>) -> Unit {
  override fun invoke(p1: List<SelectorItem>) {
    onSelected(0)
  }
}
