package dk.selvelix.ui.loginPopup.composable

import androidx.compose.runtime.Composable

@Composable
fun LoginPopup(onLoginClick: () -> Unit) {
    DefaultBottomSheetColumn(LoginPopupLoginPopupClosure(onLoginClick))
}
