/*
 * Forwards each keypad output to onValue as it is, with no check or conversion.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import dk.selvelix.sharedUi.keypad.KeyPadOutput as InputValue

internal class QuestionContentSingleNumericContentClosure1x2x1(
  val onValue: (InputValue) -> Unit,
) : (InputValue) -> Unit {
  override fun invoke(p1: InputValue) {
    onValue(p1)
  }
}
