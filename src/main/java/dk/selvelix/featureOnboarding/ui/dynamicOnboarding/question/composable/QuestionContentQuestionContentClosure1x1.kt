/*
 * Fills a lazy list with three items in this order: a Title showing the question's title text, a
 * Selector over options that reports choices through onSelect, and a shared item from
 * QuestionContentSingletons. The first two wrap their lambdas in a_2 with a fixed key and true,
 * and each skips its body when the flags and composer allow it. State and options are captured
 * when the closure is built.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import dk.selvelix.sharedUi.selector.Selector
import model.QuestionScreenState
import app.ui.selector.SelectorItem

internal class QuestionContentQuestionContentClosure1x1(
  val state: QuestionScreenState,
  val options: List<SelectorItem>,
  val onSelect: (List<SelectorItem>) -> Unit,
) : (LazyListScope) -> Unit {
  override fun invoke(p1: LazyListScope) {
    // The title text comes from state.question.titleText() and no modifier is given. A different
    // state reaches this item only through a newly built closure.
    p1.item(
      content = androidx.compose.runtime.internal.a_2(
        -811066504,
        { _: LazyItemScope, composer: Composer, changed: Int ->
          if ((changed and 0b01010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            Title(
              modifier = null,
              text = state.question.titleText(),
              composer = composer,
              changed = 0,
              changedOther = 1,
            )
          }
        },
        true,
      ),
    )
    p1.item(
      content = androidx.compose.runtime.internal.a_2(
        -500052383,
        { _: LazyItemScope, composer: Composer, changed: Int ->
          if ((changed and 0b01010001) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
          } else {
            // f is passed twice to a_2.c, so those two values stay equal. Change it here, not at
            // one call site.
            val f: Float = 24f
            Selector(
              modifier = null,
              contentPadding = androidx.compose.foundation.layout.a_2.c(f, 0.0f, f, 12f, 2),
              options = options,
              onSelect = onSelect,
              composer = composer,
              changed = 512,
              changedOther = 1,
            )
          }
        },
        true,
      ),
    )
    // The last item comes from QuestionContentSingletons, so it depends on neither state nor
    // options.
    p1.item(
      content = QuestionContentSingletons.getQuestionContentLambda(),
    )
  }
}
