package dk.brarono.shpwhatsnew.ui

import androidx.compose.runtime.Composable

/** The views the app hands the what's-new dialog before showing it: a top, one page per content view, and a bottom. */
object WhatsNewViews {
    var topView: @Composable () -> Unit = {}
    var contentViews: List<@Composable () -> Unit> = emptyList()
    var bottomView: @Composable () -> Unit = {}
}
