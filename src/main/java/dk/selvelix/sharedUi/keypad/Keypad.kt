package dk.selvelix.sharedUi.keypad

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R

/** What a key of the keypad hands back: a digit, delete or OK. */
sealed interface KeyPadOutput {
    data object Delete : KeyPadOutput
    data class Text(val text: String) : KeyPadOutput
    data object OkAction : KeyPadOutput
}

/** Whether the keypad shows the entered code as accepted or in error. */
enum class PinState { Default, Error }

/** The numeric keypad: digits 1 to 9 in rows of three, then delete, 0 and OK; the action keys work when [enabled]. */
@Composable
fun PinPad(
    modifier: Modifier = Modifier,
    enabled: Boolean,
    pinState: PinState,
    onKeyClick: (KeyPadOutput) -> Unit,
) {
    Column(modifier = modifier) {
        (0 until 3).forEach { row ->
            Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                (1..3).forEach { column ->
                    if (column > 1) HorizontalSpacer()
                    val number = row * 3 + column
                    NumbersTextCompose(
                        number = number,
                        modifier = Modifier
                            .weight(1f)
                            .clickable { onKeyClick(KeyPadOutput.Text(number.toString())) },
                    )
                }
            }
            VerticalSpacer()
        }
        MakeBottomRow(onKeyClick, enabled, Modifier.fillMaxWidth(), pinState)
    }
}

@Composable
private fun NumbersTextCompose(number: Int, modifier: Modifier) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.Center,
    ) {
        Text(
            text = number.toString(),
            modifier = Modifier.padding(vertical = 12.dp),
            style = MaterialTheme.typography.h5,
        )
    }
}

@Composable
private fun MakeBottomRow(
    onKeyClick: (KeyPadOutput) -> Unit,
    enabled: Boolean,
    modifier: Modifier,
    pinState: PinState,
) {
    val tint = if (pinState == PinState.Error) MaterialTheme.colors.error else LocalContentColor.current
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Center) {
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(enabled = enabled) { onKeyClick(KeyPadOutput.Delete) },
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_keypad_delete), stringResource(R.string.keypad_delete), tint = tint)
                Text(stringResource(R.string.keypad_delete), color = tint)
            }
        }
        HorizontalSpacer()
        NumbersTextCompose(
            number = 0,
            modifier = Modifier
                .weight(1f)
                .clickable { onKeyClick(KeyPadOutput.Text("0")) },
        )
        HorizontalSpacer()
        Box(
            modifier = Modifier
                .weight(1f)
                .clickable(enabled = enabled) { onKeyClick(KeyPadOutput.OkAction) },
            contentAlignment = Alignment.Center,
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Icon(painterResource(R.drawable.ic_keypad_ok), stringResource(R.string.keypad_ok), tint = tint)
                Text(stringResource(R.string.keypad_ok), color = tint)
            }
        }
    }
}

@Composable
private fun HorizontalSpacer() {
    Spacer(modifier = Modifier.width(24.dp))
}

@Composable
private fun VerticalSpacer() {
    Spacer(modifier = Modifier.height(8.dp))
}
