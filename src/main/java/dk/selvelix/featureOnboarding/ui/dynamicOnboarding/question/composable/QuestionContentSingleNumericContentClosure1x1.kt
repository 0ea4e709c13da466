/*
 * Accepts any string and does nothing, so every value change passed to it is dropped.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

internal object QuestionContentSingleNumericContentClosure1x1 : (String) -> Unit {
  override fun invoke(p1: String) {
  }
}
