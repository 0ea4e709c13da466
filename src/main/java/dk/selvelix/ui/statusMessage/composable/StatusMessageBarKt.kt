/*
 * Draws a status message as a tinted banner and as a bottom-sheet screen, with every color and
 * icon chosen from the message type. StatusMessageBar stacks a horizontal gradient, a cropped
 * stripe image and an AnimatedContent keyed on expanded; the animated content gets the message,
 * the type color and the resize callback. typeColor maps a type to a theme color and is shared by
 * the bar and the screen. CollapsedBar and ExpandedBar are row layouts that take that color and a
 * click callback.
 */
package dk.selvelix.ui.statusMessage.composable

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.domain.entity.StatusMessage
import dk.selvelix.domain.entity.StatusMessageType
import dk.selvelix.sharedUi.mixedViews.DefaultBottomSheetColumn
import app.theme.Dimens
import dk.selvelix.coreUi.theme.bodyRegular
import dk.selvelix.coreUi.theme.infoColor
import dk.selvelix.coreUi.theme.warningColor

@Composable
fun StatusMessageBar(
    statusMessage: StatusMessage,
    expanded: Boolean,
    onResizeClicked: () -> Unit,
    onClicked: () -> Unit
) {
    // typeColor reads MaterialTheme, so it can only run during composition; the result is passed
    // down as the tint for the animated content.
    val color = statusMessage.type.typeColor()
    // This when has no else branch, so a new StatusMessageType value stops compilation here until
    // it gets its own gradient pair; the same holds at the other type switches below.
    val gradientColors = when(statusMessage.type){
        StatusMessageType.WARNING -> listOf(Color(0xFFFFF2DF), Color(0xFFFFE7C3))
        StatusMessageType.INFO -> listOf(Color(0xFFECF9FF), Color(0xFFD4EEFA))
    }
    // Without startX or endX the gradient spans the full drawn width, running from the first
    // listed color on the left to the second on the right.
    val gradient = Brush.horizontalGradient(gradientColors)
    Box(
        modifier = Modifier
            // The pointer handler is re-created when the state or the resize callback changes
            .pointerInput(expanded, remember(expanded, onResizeClicked) {
                StatusMessageBarStatusMessageBarClosure1x1(expanded, onResizeClicked)
            })
            .composed { StatusMessageBarStatusMessageBarInlinedNoRippleClickableClosure(onClicked)(this) }
    ) {
        // matchParentSize children do not count toward the Box size, so the AnimatedContent sets
        // the bar height and the gradient and stripes fill whatever space it takes.
        Spacer(modifier = Modifier.matchParentSize().background(brush = gradient))
        // Crop scales the stripes until they cover the bar and cuts off the overflow; a null
        // description keeps this purely decorative image out of accessibility.
        Image(
            painter = painterResource(R.drawable.image_service_message_stripes),
            contentDescription = null,
            modifier = Modifier.matchParentSize().fillMaxWidth(),
            contentScale = ContentScale.Crop
        )
        // togetherWith runs the fade-in and fade-out at the same time and carries a default size
        // transform, so the bar height animates when expanded flips; the target state is passed to
        // the content as it.
        AnimatedContent(
            targetState = expanded,
            transitionSpec = { fadeIn() togetherWith fadeOut() },
            label = "",
            content = { StatusMessageBarStatusMessageBarClosure3x2(statusMessage, color, onResizeClicked)(this, it) }
        )
    }
}

@Composable
fun StatusMessageType.typeColor() : Color {
    return when(this){
        StatusMessageType.WARNING -> MaterialTheme.colors.warningColor
        StatusMessageType.INFO -> MaterialTheme.colors.infoColor
    }
}


@Composable
fun StatusMessageScreen(
    statusMessage: StatusMessage,
    onDragHandleClicked: () -> Unit
) {
    val color = statusMessage.type.typeColor()
    // Each flat color equals the second stop of the bar gradient for the same type.
    val backgroundColor = when(statusMessage.type){
        StatusMessageType.WARNING -> Color(0xFFFFE7C3)
        StatusMessageType.INFO -> Color(0xFFD4EEFA)
    }
    // Only bottom padding and no spacing are applied, leaving the content lambda to set its own
    // edge layout.
    DefaultBottomSheetColumn(
        padding = PaddingValues(start = 0.dp, top = 0.dp, end = 0.dp, bottom = Dimens.SpaceDefault),
        spacing = 0.dp,
        content = { StatusMessageScreenStatusMessageScreenClosure(backgroundColor, statusMessage, color, onDragHandleClicked)(this) }
    )
}

@Composable
fun CollapsedBar(
    onResizeClicked: () -> Unit,
    color: Color
) {
    // The fixed 22.dp height keeps the collapsed strip the same size for every message, and
    // onResizeClicked is handed to the composed click modifier.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(22.dp)
            .composed { StatusMessageBarCollapsedBarRPmYEkkInlinedNoRippleClickableClosure(onResizeClicked)(this) },
        contentAlignment = Alignment.Center
    ){
        Row(verticalAlignment = Alignment.CenterVertically) {
            Icon(
                painter = painterResource(R.drawable.icon_service_message_arrow),
                contentDescription = null,
                tint = color,
            )
            // The text and the arrow icon use the same type color, so both follow the theme change
            // made in typeColor.
            Text(stringResource(R.string.status_message_show), color = color, style = MaterialTheme.typography.caption)
        }
    }
}

@Composable
fun ExpandedBar(
    message: StatusMessage,
    color: Color,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.padding(start = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ){
        Image(
            painter = painterResource(id = when(message.type){
                StatusMessageType.WARNING -> R.drawable.icon_service_message_warning
                StatusMessageType.INFO -> R.drawable.icon_service_message_info
            }),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives the body whatever width is left after the icon, spacers and button, so
        // long text wraps to two lines and is then cut with an ellipsis.
        Text(
            text = message.body,
            modifier = Modifier.weight(1f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyRegular
        )
        Spacer(modifier = Modifier.width(16.dp))
        // The button is fixed at 24.dp, and the type color is passed into its content.
        IconButton(
            onClick = onClick,
            modifier = Modifier.size(24.dp),
            content = { StatusMessageBarExpandedBarClosure1x1(color)() }
        )
    }
}
