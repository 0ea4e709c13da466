/*
 * Lays out the action row of an alert dialog. The row fills the width and pushes its content to
 * the end, with 36dp end padding and 26dp bottom padding. It holds two clickable texts: a cancel
 * label and, after it, the text stored as title. Each tap only runs the matching captured
 * callback.
 */
package dk.selvelix.sharedUi.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import kotlin.jvm.internal.Lambda
import typography.bodyStyle

internal class DefaultAlertDialogDefaultAlertDialogClosure(
    private val cancelText: String,
    private val onCancel: () -> Unit,
    private val title: String,
    private val onConfirm: () -> Unit,
    private val titleColor: Color,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 36.dp, bottom = 26.dp),
            horizontalArrangement = Arrangement.End,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A blank cancel label falls back to the generic one.
            val cancelText = cancelText.ifBlank {
                // stringResource sits inside the ifBlank lambda, so the resource is read only when
                // the given label is empty or whitespace, for example "" or "  ".
                stringResource(R.string.generic_cancel)
            }
            // The 32dp end padding sets the gap between the cancel text and the text after it.
            Text(
                text = cancelText,
                modifier = Modifier
                    .padding(end = 32.dp)
                    .clickable { onCancel() },
                style = MaterialTheme.typography.bodyStyle,
            )
            // copy keeps every bodyStyle setting and swaps only the color for titleColor, so the
            // two texts differ in color but not in font or size.
            Text(
                text = title,
                modifier = Modifier.clickable { onConfirm() },
                style = MaterialTheme.typography.bodyStyle.copy(
                    color = titleColor,
                ),
            )
        }
    }
}
