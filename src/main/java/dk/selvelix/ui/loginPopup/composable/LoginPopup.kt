/*
 * Places the popup content inside the shared bottom sheet column and hands it the column's scope.
 */
package dk.selvelix.ui.loginPopup.composable

import androidx.compose.runtime.Composable
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn

@Composable
fun LoginPopup(onLoginClick: () -> Unit) {
    DefaultBottomSheetColumn(content = { LoginPopupLoginPopupClosure(onLoginClick)(this) })
}
