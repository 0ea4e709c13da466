package dk.selvelix.featureLogin.ui.pincode

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.errorTint
import dk.selvelix.coreUi.theme.pinFieldActiveColor
import dk.selvelix.coreUi.theme.pinFieldColor
import dk.selvelix.coreUi.theme.pinFieldDotColor
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.toolbarBackground
import dk.selvelix.sharedUi.appBar.ToolbarLogo
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.keypad.KeyPadOutput
import dk.selvelix.sharedUi.keypad.PinPad
import dk.selvelix.sharedUi.keypad.PinState
import kotlin.math.roundToInt
import pincode.PinFieldStates
import pincode.PinFieldStatesEntered
import pincode.PinFieldStatesFilled

/** The PIN screen of the log-in: the title for the step, the PIN's fields, "forgot PIN" while logging in, and the keypad. */
@Composable
fun PinCodeScreen(
    pinFieldStates: PinFieldStates,
    errorMessage: String?,
    isLoading: Boolean,
    onForgotPinCodeClicked: () -> Unit,
    onKeyPadClicked: (KeyPadOutput) -> Unit,
    onErrorEventShown: () -> Unit,
) {
    val (title, subtitle) = when (pinFieldStates) {
        is PinFieldStatesEntered ->
            "" to stringResource(R.string.lock_subtitle)
        is PinFieldStatesFilled ->
            stringResource(R.string.login_select_pincode_second_pincode_title) to
                stringResource(R.string.login_select_pincode_second_pincode_subtitle)
        else ->
            stringResource(R.string.login_select_pincode_first_pincode_title) to
                stringResource(R.string.login_select_pincode_first_pincode_subtitle)
    }
    Box(Modifier.fillMaxSize()) {
        BackgroundImage()
        Column(Modifier.fillMaxSize().navigationBarsPadding()) {
            Toolbar()
            Spacer(Modifier.weight(1f))
            PinCodeContent(
                pinFieldStates = pinFieldStates,
                title = errorMessage ?: title,
                subtitle = if (errorMessage == null) subtitle else null,
                isEnabled = !isLoading,
                isError = errorMessage != null,
                showForgotPinCode = pinFieldStates is PinFieldStatesEntered,
                onForgotPinCodeClicked = onForgotPinCodeClicked,
                onKeyPadClicked = onKeyPadClicked,
                onErrorEventShown = onErrorEventShown,
            )
        }
    }
}

/** The title texts, the PIN's fields (shaken on an error), "forgot PIN" and the keypad. */
@Composable
internal fun PinCodeContent(
    pinFieldStates: PinFieldStates,
    title: String,
    subtitle: String?,
    isEnabled: Boolean,
    isError: Boolean,
    showForgotPinCode: Boolean,
    onForgotPinCodeClicked: () -> Unit,
    onKeyPadClicked: (KeyPadOutput) -> Unit,
    onErrorEventShown: () -> Unit,
) {
    val shakeOffset = remember { Animatable(0f) }
    if (isError) {
        LaunchedEffect(title) {
            repeat(3) {
                shakeOffset.animateTo(12f, tween(50))
                shakeOffset.animateTo(-12f, tween(50))
            }
            shakeOffset.animateTo(0f, tween(50))
            onErrorEventShown()
        }
    }
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        TitleTexts(isError, title, subtitle)
        Spacer(Modifier.height(36.dp))
        @Suppress("UNCHECKED_CAST")
        PinFields(shakeOffset.value, pinFieldStates.pinFieldStates as List<Boolean>, isError)
        if (showForgotPinCode) {
            Spacer(Modifier.height(32.dp))
            Text(
                text = stringResource(R.string.login_select_pincode_forgot_pincode_button),
                modifier = Modifier.clickable(onClick = onForgotPinCodeClicked),
                style = MaterialTheme.typography.body,
                color = MaterialTheme.colors.textPrimary,
            )
        }
        PinPad(
            modifier = Modifier.padding(horizontal = 18.dp, vertical = 32.dp),
            enabled = isEnabled,
            pinState = if (isError) PinState.Error else PinState.Default,
            onKeyClick = onKeyPadClicked,
        )
    }
}

@Composable
private fun TitleTexts(isError: Boolean, title: String, subtitle: String?) {
    Column(Modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            modifier = Modifier.padding(horizontal = 58.dp),
            color = if (isError) MaterialTheme.colors.errorTint else MaterialTheme.colors.textPrimary,
            fontSize = 24.sp,
            fontWeight = FontWeight.Bold,
            lineHeight = 33.6.sp,
            textAlign = TextAlign.Center,
        )
        if (subtitle != null) {
            Spacer(Modifier.height(10.dp))
            Text(
                text = subtitle,
                modifier = Modifier.padding(horizontal = 98.dp),
                color = MaterialTheme.colors.textPrimary.copy(alpha = 0.8f),
                style = MaterialTheme.typography.body,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/** One field per digit, 16 dp apart; an entered digit shows as a dot. */
@Composable
private fun PinFields(offset: Float, entered: List<Boolean>, isError: Boolean) {
    Row(
        modifier = Modifier.offset { IntOffset(offset.roundToInt(), 0) },
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        entered.forEach { filled ->
            Box(
                modifier = Modifier
                    .size(50.dp)
                    .background(
                        if (filled || isError) MaterialTheme.colors.pinFieldActiveColor else MaterialTheme.colors.pinFieldColor,
                        CircleShape,
                    ),
            ) {
                if (filled) {
                    Box(
                        Modifier
                            .align(Alignment.Center)
                            .size(18.dp)
                            .background(MaterialTheme.colors.pinFieldDotColor, CircleShape),
                    )
                }
            }
        }
    }
}

@Composable
private fun BackgroundImage() {
    Image(
        painter = painterResource(R.drawable.login_background_blurred),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Crop,
    )
}

@Composable
private fun Toolbar() {
    ToolbarSurface(
        title = { ToolbarLogo() },
        backgroundColor = MaterialTheme.colors.toolbarBackground,
        elevation = 0.dp,
        contentPadding = WindowInsets.statusBars.asPaddingValues(),
    )
}
