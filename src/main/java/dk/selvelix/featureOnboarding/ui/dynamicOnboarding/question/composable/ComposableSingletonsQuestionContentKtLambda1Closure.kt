/*
 * Supplies the content of one lazy-list item by calling a_2.d with a Modifier whose size comes
 * from the value read through v_2.c and a_2.g plus 100. The object holds no state, so one shared
 * instance can serve every call, and the LazyItemScope is never read.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.composable

import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.r_2
import androidx.compose.foundation.layout.v_2
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal object ComposableSingletonsQuestionContentKtLambda1Closure : (LazyItemScope, Composer, Int) -> Unit {
  override fun invoke(
    p1: LazyItemScope,
    composer: Composer,
    changed: Int,
  ) {
    // The body is skipped only when the changed flags, masked with 0b01010001, equal 16 and the
    // composer reports it may skip. In every other case the body runs.
    if ((changed and 0b01010001) == 16 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val b1: Modifier = Modifier
      // The read of v_2.c sits in its own replaceable group, which the composer tracks apart from
      // the rest of the body. The start and end calls must stay paired.
      composer.startReplaceableGroup(1596175702)
      val insets = v_2.c(composer)
      composer.endReplaceableGroup()
      // Spacing taken from the window insets plus 100
      a_2.d(
        r_2.h(b1, a_2.g(insets.e, composer).a() + 100),
        composer,
      )
    }
  }
}
