/*
 * Emits the status message sheet into the caller's column, in order: an 82dp header, then the
 * subtitle, then the HTML body. The header stacks a gradient from backgroundColor down to the same
 * color at zero alpha, a cropped stripe image, a drag handle that calls onClick, and the title.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.coreUi.theme.htmlTextColor
import dk.selvelix.coreUi.theme.sheetHorizontalPadding
import dk.selvelix.R
import dk.selvelix.coreUi.text.HtmlText
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.coreUi.theme.sheetBody
import dk.selvelix.coreUi.theme.sheetTitle

internal class StatusMessageScreenStatusMessageScreenClosure(
    val backgroundColor: Color,
    val message: StatusMessage,
    val contentColor: Color,
    val onClick: () -> Unit,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(columnScope: ColumnScope) {
        // titleSpacing is 6 + 5 + 17 = 28dp and bodySpacing is 5 + 10 + 17 = 32dp, so changing
        // baseSpacing or extraSpacing moves both gaps.
        val baseSpacing = 5.dp
        val extraSpacing = 17.dp
        // Each spacing is used by two neighbouring texts, once as TOP and once as BOTTOM:
        // titleSpacing by the title and subtitle, bodySpacing by the subtitle and body.
        val titleSpacing = rememberBaselineSpacing(6.dp + baseSpacing + extraSpacing)
        val bodySpacing = rememberBaselineSpacing(baseSpacing + 10.dp + extraSpacing)

        // Header fading from the message color to transparent
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(82.dp)
                .background(Brush.verticalGradient(listOf(backgroundColor, backgroundColor.copy(alpha = 0f)))),
        ) {
            // The stripes are drawn over the gradient and fill the header through matchParentSize.
            // The handle's padding comes before its size, so only the 53 by 4dp bar is colored and
            // clickable.
            Image(
                painter = painterResource(R.drawable.image_service_message_stripes),
                contentDescription = null,
                modifier = Modifier.matchParentSize().fillMaxWidth(),
                contentScale = ContentScale.Crop,
            )
            // Drag handle
            Spacer(
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .padding(top = 16.dp)
                    .size(53.dp, 4.dp)
                    .background(contentColor, RoundedCornerShape(32.dp))
                    .clickable(onClick = onClick),
            )
            // BottomStart alignment places the title at the header's lower left, over the stripes,
            // in contentColor.
            Text(
                text = message.title,
                modifier = Modifier
                    .align(Alignment.BottomStart)
                    .verticalBaselineSpacing(titleSpacing, verticalPosition = VerticalPosition.TOP)
                    .padding(horizontal = sheetHorizontalPadding),
                color = contentColor,
                style = MaterialTheme.typography.sheetTitle,
            )
        }
        // No color is passed, so unlike the title, the subtitle takes its color from sheetBody or
        // the surrounding content color.
        Text(
            text = message.subtitle,
            modifier = Modifier
                .verticalBaselineSpacing(titleSpacing, verticalPosition = VerticalPosition.BOTTOM)
                .verticalBaselineSpacing(bodySpacing, verticalPosition = VerticalPosition.TOP)
                .padding(horizontal = sheetHorizontalPadding),
            style = MaterialTheme.typography.sheetBody,
        )
        // Only a BOTTOM spacing is applied here, pairing the body with the subtitle; nothing sets
        // spacing after the body.
        HtmlText(
            Modifier
                .verticalBaselineSpacing(bodySpacing, verticalPosition = VerticalPosition.BOTTOM)
                .padding(horizontal = sheetHorizontalPadding),
            message.body,
            MaterialTheme.typography.sheetBody,
            10.sp,
            MaterialTheme.colors.htmlTextColor,
        )
    }
}
