package navAnimations

import androidx.navigation.NavOptions

/** The animations of moves within the main page's navigation graph. */
object NavAnimations {
    fun defaultNavOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(android.R.anim.slide_in_left)
        .setExitAnim(android.R.anim.fade_out)
        .setPopEnterAnim(android.R.anim.fade_in)
        .setPopExitAnim(android.R.anim.slide_out_right)
        .build()
}
