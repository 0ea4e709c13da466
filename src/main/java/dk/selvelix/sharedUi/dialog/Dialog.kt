package dk.selvelix.sharedUi.dialog

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import dk.selvelix.R
import dk.selvelix.coreUi.theme.bodyStyle
import dk.selvelix.coreUi.theme.dialogButtonColor
import dk.selvelix.coreUi.theme.gray3
import dk.selvelix.coreUi.theme.titleStyle

/** One option of a [RadioDialog]: its label, the value it selects and whether it is the chosen one. */
data class RadioDialogItem<T>(
    @StringRes val title: Int,
    val selectValue: T,
    val isChecked: Boolean,
)

/** The app's alert dialog: a title, a message, the cancel text and the confirm text in [buttonColor]. */
@Composable
fun DefaultAlertDialog(
    show: Boolean,
    title: String,
    message: String,
    confirmButtonText: String,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    buttonColor: Color = MaterialTheme.colors.dialogButtonColor,
) {
    if (show) {
        AlertDialog(
            onDismissRequest = onDismiss,
            buttons = {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(end = 36.dp, bottom = 26.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.generic_cancel),
                        modifier = Modifier
                            .padding(end = 32.dp)
                            .clickable { onDismiss() },
                        style = MaterialTheme.typography.bodyStyle,
                    )
                    Text(
                        text = confirmButtonText,
                        modifier = Modifier.clickable { onConfirm() },
                        style = MaterialTheme.typography.bodyStyle.copy(color = buttonColor),
                    )
                }
            },
            modifier = Modifier.clip(RoundedCornerShape(12.dp)),
            title = {
                Text(
                    text = title,
                    style = MaterialTheme.typography.titleStyle.copy(color = MaterialTheme.colors.gray3),
                )
            },
            text = {
                Text(
                    text = message,
                    style = MaterialTheme.typography.bodyStyle.copy(color = MaterialTheme.colors.gray3),
                )
            },
            backgroundColor = Color(0xFFFFFBFE),
        )
    }
}

/** A dialog listing [items] as radio options; a tap hands the item's value to [onSelect]. */
@Composable
fun <T> RadioDialog(
    items: List<RadioDialogItem<T>>,
    onSelect: (T) -> Unit,
    openDialog: MutableState<Boolean>,
) {
    if (openDialog.value) {
        Dialog(onDismissRequest = { openDialog.value = false }) {
            Column(
                modifier = Modifier
                    .background(MaterialTheme.colors.surface, RoundedCornerShape(12.dp))
                    .padding(bottom = 24.dp),
            ) {
                items.forEach { item ->
                    Row(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .fillMaxWidth()
                            .weight(1f, fill = false)
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                            ) { onSelect(item.selectValue) },
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        AnimatedIcon(
                            modifier = Modifier.padding(start = 24.dp, end = 13.dp),
                            selected = item.isChecked,
                        )
                        Text(
                            text = stringResource(item.title),
                            style = MaterialTheme.typography.body1,
                        )
                    }
                }
            }
        }
    }
}

/** The radio mark: plays forward into the checked state when [selected], backward out of it otherwise. */
@Composable
private fun AnimatedIcon(modifier: Modifier = Modifier, selected: Boolean) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.radio))
    LottieAnimation(
        composition = composition,
        modifier = modifier,
        clipSpec = LottieClipSpec.Frame(0, 22),
        speed = if (selected) 1f else -1f,
    )
}
