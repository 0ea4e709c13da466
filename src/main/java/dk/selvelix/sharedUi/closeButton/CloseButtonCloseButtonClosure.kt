/*
 * Composable content lambda that draws the ic_close drawable as an Icon with content description
 * "CloseButton", tinted with the colour captured at construction.
 */
package dk.selvelix.sharedUi.closeButton

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import dk.selvelix.R

internal class CloseButtonCloseButtonClosure(
    private val tint: Color,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(
            painterResource(R.drawable.ic_close),
            "CloseButton",
            tint = tint,
        )
    }
}
