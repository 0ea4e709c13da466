package dk.selvelix.sharedUi.appBar

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AppBarDefaults
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import dk.selvelix.R
import dk.selvelix.coreUi.theme.actionTextStyle
import dk.selvelix.coreUi.theme.toolbarBackground
import dk.selvelix.coreUi.theme.toolbarContent
import dk.selvelix.sharedUi.truncatedText.middleTruncatedText

/** The app's top bar with a text title, truncated in the middle when it is too long. */
@Composable
fun Toolbar(
    title: String,
    modifier: Modifier = Modifier,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
) {
    ToolbarSurface(
        modifier = modifier,
        title = { middleTruncatedText(title, Modifier.fillMaxWidth()) },
        navigationIcon = navigationIcon,
        actions = actions,
        backgroundColor = backgroundColor,
        elevation = elevation,
        contentPadding = contentPadding,
    )
}

/** The app's top bar: the navigation icon at the start, the title in the middle and the actions at the end. */
@Composable
fun ToolbarSurface(
    modifier: Modifier = Modifier,
    title: (@Composable () -> Unit)? = null,
    navigationIcon: (@Composable () -> Unit)? = null,
    actions: (@Composable () -> Unit)? = null,
    backgroundColor: Color = MaterialTheme.colors.toolbarBackground,
    elevation: Dp = AppBarDefaults.TopAppBarElevation,
    contentPadding: PaddingValues = AppBarDefaults.ContentPadding,
) {
    TopAppBar(
        modifier = modifier,
        backgroundColor = backgroundColor,
        contentColor = MaterialTheme.colors.toolbarContent,
        elevation = elevation,
        contentPadding = contentPadding,
    ) {
        Box(Modifier.fillMaxWidth()) {
            Box(Modifier.align(Alignment.CenterStart)) {
                navigationIcon?.invoke()
            }
            Box(Modifier.align(Alignment.Center).padding(horizontal = 48.dp)) {
                title?.invoke()
            }
            Box(Modifier.align(Alignment.CenterEnd)) {
                actions?.invoke()
            }
        }
    }
}

/** The top bar's navigation button: a back arrow unless another icon is given. */
@Composable
fun ToolbarNavigationIcon(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    icon: ImageVector = ImageVector.vectorResource(R.drawable.ic_toolbar_back),
    contentDescription: String = stringResource(R.string.toolbar_navigation_back),
    tint: Color = MaterialTheme.colors.toolbarContent,
) {
    val back = ImageVector.vectorResource(R.drawable.ic_toolbar_back)
    val close = ImageVector.vectorResource(R.drawable.ic_close)
    IconButton(onClick = onClick, modifier = modifier) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(icon, contentDescription, tint = tint)
            // The stand-in arrow and cross are plain shapes: a word says what they do.
            if (icon == back) Text(contentDescription, color = tint, style = MaterialTheme.typography.caption)
            if (icon == close) Text(stringResource(R.string.close), color = tint, style = MaterialTheme.typography.caption)
        }
    }
}

/** A text action in the top bar, faded while disabled. */
@Composable
fun ToolbarActionText(
    text: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.toolbarContent,
    enabled: Boolean = true,
    contentPadding: PaddingValues = ButtonDefaults.TextButtonContentPadding,
) {
    TextButton(onClick = onClick, modifier = modifier, enabled = enabled, contentPadding = contentPadding) {
        Text(
            text,
            color = if (enabled) color else color.copy(alpha = 0.5f),
            style = MaterialTheme.typography.actionTextStyle
        )
    }
}

/** An icon action in the top bar, drawn from a vector resource. */
@Composable
fun ToolbarActionIcon(
    iconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    tint: Color = MaterialTheme.colors.toolbarContent,
    enabled: Boolean = true,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enabled) {
        Column(horizontalAlignment = Alignment.CenterHorizontally) {
            Icon(ImageVector.vectorResource(iconRes), contentDescription, tint = tint)
            if (contentDescription != null) Text(contentDescription, color = tint, style = MaterialTheme.typography.caption)
        }
    }
}

/** The Selvelix logo as a top bar's title. */
@Composable
fun ToolbarSelvelixLogo(modifier: Modifier = Modifier) {
    Image(painterResource(R.drawable.ic_toolbar_logo), contentDescription = null, modifier = modifier)
}

/** The logo as a top bar's title; the same as [ToolbarSelvelixLogo]. */
@Composable
fun ToolbarLogo(modifier: Modifier = Modifier) {
    ToolbarSelvelixLogo(modifier)
}
