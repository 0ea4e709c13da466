package dk.selvelix.ui.mainPageHostScreen.composable

import a1.s_2
import androidx.compose.runtime.d_2
import dk.selvelix.domain.entity.MainPageTab
import j0.d2_2
import j0.f_2

/**
 * Icon content of a bottom navigation item: renders [AnimatedTabIcon]
 * with the color held by the animation state.
 */
internal class BottomBarAnimatingBottomNavigationItemClosure2(
    private val tab: MainPageTab,
    private val selected: Boolean,
    private val animationState: d2_2,
) : (f_2, Int) -> Unit {
    override fun invoke(composer: f_2, changed: Int) {
        // Drawing is skipped through P() only when the masked flags equal 2 and B() holds.
        if ((changed and 0xB == 2) && (composer as d_2).B()) {
            composer.P()
        } else {
            // The color is read from the state on each run; the cast fails if the value is not an
            // s_2.
            AnimatedTabIcon(
                tab,
                selected,
                (animationState.value as s_2).a,
                composer,
                0,
            )
        }
    }
}
