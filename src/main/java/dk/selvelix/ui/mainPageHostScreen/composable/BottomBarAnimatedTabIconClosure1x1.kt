package dk.selvelix.ui.mainPageHostScreen.composable

import com.airbnb.lottie.compose.b_2
import y6.a_2

/**
 * Progress lambda for the tab icon.
 *
 * Returns the Lottie animation progress when the tab is selected, or `0f` when deselected.
 */
internal class BottomBarAnimatedTabIconClosure1x1(
    private val selected: Boolean,
    private val progress: a_2,
) : () -> Float {
    /**
     * Progress is only read, and cast to b_2, when selected; a deselected tab never touches it and
     * always reports 0f.
     */
    override fun invoke(): Float =
        if (selected) (progress as b_2).value else 0f
}
