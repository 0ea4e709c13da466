/*
 * Shows the captured text in the theme's titleStyle, recoloured to the palette's gray3. Both
 * values are read from the current MaterialTheme on each composition, so they follow whichever
 * theme encloses the call.
 */
package dk.selvelix.sharedUi.dialog

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import kotlin.jvm.internal.Lambda
import palette.gray3
import typography.titleStyle

internal class DefaultAlertDialogDefaultAlertDialogClosure2(
    private val text: String,
) : Lambda<Unit>(2), @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = text,
            style = MaterialTheme.typography.titleStyle.copy(
                color = MaterialTheme.colors.gray3,
            ),
        )
    }
}
