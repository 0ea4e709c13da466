package dk.selvelix.featureLogin.ui.changePincode

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.statusBars
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.featureLogin.ui.pincode.PinCodeContent
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled

/** Changing the PIN: the current PIN, then the new one twice, on the keypad; the close button leaves. */
@Composable
fun ChangePinCodeScreen(
    pinFieldStates: PinFieldStates,
    errorMessage: String?,
    onKeyPadClicked: (KeyPadOutput) -> Unit,
    onErrorMessageShown: () -> Unit,
    onDismiss: () -> Unit,
) {
    val (title, subtitle) = when (pinFieldStates) {
        is PinFieldStatesEntered -> stringResource(R.string.settings_change_pincode_existing_pincode_title) to null
        is PinFieldStatesFilled ->
            stringResource(R.string.settings_change_pincode_new_pincode_title) to
                stringResource(R.string.login_select_pincode_first_pincode_subtitle)
        else ->
            stringResource(R.string.login_select_pincode_second_pincode_title) to
                stringResource(R.string.login_select_pincode_second_pincode_subtitle)
    }
    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.screenBackground)
            .navigationBarsPadding()
    ) {
        ToolbarSurface(
            navigationIcon = {
                ToolbarNavigationIcon(
                    onClick = onDismiss,
                    icon = ImageVector.vectorResource(R.drawable.ic_close),
                )
            },
            elevation = 0.dp,
            contentPadding = WindowInsets.statusBars.asPaddingValues(),
        )
        Spacer(Modifier.weight(1f))
        PinCodeContent(
            pinFieldStates = pinFieldStates,
            title = errorMessage ?: title,
            subtitle = if (errorMessage == null) subtitle else null,
            isEnabled = true,
            isError = errorMessage != null,
            showForgotPinCode = false,
            onForgotPinCodeClicked = {},
            onKeyPadClicked = onKeyPadClicked,
            onErrorEventShown = onErrorMessageShown,
        )
    }
}
