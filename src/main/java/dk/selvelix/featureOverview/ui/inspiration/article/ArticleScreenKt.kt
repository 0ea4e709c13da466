/*
 * Renders an article screen: an image header with a title, the article body below it, and a top
 * bar drawn over both. ArticleScreen chooses a layout from the FeatureOverviewEvent. ReloadEvent
 * shows a retry state. ArticleOpenedEvent shows the header and a shimmer animation with no
 * scrolling. ArticleLoadedEvent shows a scrollable list of HTML and image modules. One ScrollState
 * drives a 0 to 1 header progress, which TopBar uses as its background alpha. A flag derived from
 * that progress sets the icon tints and the status bar icon colour. Back, share, retry and link
 * clicks go up through handleAction, wrapped in remembered callbacks.
 */
package dk.selvelix.featureOverview.ui.inspiration.article

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import androidx.compose.ui.platform.LocalView
import androidx.core.view.WindowCompat
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.infiniteLottieAnimation
import dk.selvelix.coreUi.shadow.advancedShadowAlpha
import dk.selvelix.coreUi.text.HtmlText
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.sharedUi.appBar.ToolbarActionIcon
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon as ToolbarBackButton
import dk.selvelix.sharedUi.state.GenericErrorState
import app.overview3.ArticleUiEvent as ArticleAction
import app.overview3.ArticleLoadedEvent
import app.overview3.ArticleOpenedEvent
import app.overview3.FeatureOverviewEvent
import app.overview3.ReloadEvent
import app.overview2.FillSize
import app.overview2.FixedSize
import app.overview2.HtmlContent
import dk.selvelix.featureOverview.domain.entity.Alignment as ImageAlignment
import app.overview2.ImageModule as ImageContent
import dk.selvelix.coreUi.theme.iconPrimary
import dk.selvelix.coreUi.theme.iconSecondary
import dk.selvelix.coreUi.theme.pureWhite
import dk.selvelix.coreUi.theme.scrim
import dk.selvelix.coreUi.theme.topBarBackground
import dk.selvelix.coreUi.theme.headerTitle
import dk.selvelix.coreUi.theme.paragraph
import dk.selvelix.coreUi.theme.htmlTextColor
import dk.selvelix.sharedUi.state.ResourceText
import androidx.compose.ui.unit.sp

/**
 * Shared by Header for its height and by ArticleScreen for its scroll progress, so changing it
 * moves both together.
 */
val headerHeight = 308.dp

/**
 * Draws only the body below the header. ArticleOpenedEvent gets a looping shimmer placeholder,
 * ArticleLoadedEvent gets its modules, and any other state draws nothing.
 */
@Composable
fun Article(state: FeatureOverviewEvent, onEvent: (String) -> Unit) {
    when (state) {
        is ArticleOpenedEvent -> {
            infiniteLottieAnimation(
                R.raw.article_bodytext_shimmer,
                modifier = Modifier.padding(start = 24.dp, top = 20.dp, end = 24.dp)
            )
        }

        is ArticleLoadedEvent -> {
            // The two padding modifiers add up, so the body is inset 39 + 24 = 63dp on each side.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 39.dp)
                    .padding(start = 24.dp, end = 24.dp)
            ) {
                // Modules are drawn in list order, each with 32dp below it. Module types other
                // than HtmlContent and ImageContent are skipped silently.
                state.data.modules.forEach { module ->
                    when (module) {
                        is HtmlContent -> HtmlText(
                            modifier = Modifier.padding(bottom = 32.dp),
                            html = module.content,
                            style = MaterialTheme.typography.paragraph,
                            lineSpacing = 8.sp,
                            color = MaterialTheme.colors.htmlTextColor,
                            onLinkClick = onEvent
                        )

                        is ImageContent -> ImageModule(
                            modifier = Modifier.padding(bottom = 32.dp),
                            imageModule = module
                        )

                        else -> {}
                    }
                }
            }

        }

        else -> {}
    }
}

/**
 * Owns the scroll state and the derived header progress, picks the body layout from state, and
 * overlays TopBar at the top start of a full-size Box. TopBar is drawn after the content, so it
 * sits on top of it.
 */
@Composable
fun ArticleScreen(state: FeatureOverviewEvent, handleAction: (ArticleAction) -> Unit) {
    val scrollState = rememberScrollState()

    // Scroll progress of the header, derived from the scroll position
    val headerHeightPx = dpToPx(headerHeight.value)
    // The progress range stops short by the gradient height. With a 308dp header and a 98dp
    // gradient, progress reaches 1 after 210dp of scrolling, in pixels as returned by dpToPx.
    // After 105dp it is 0.5, and anything further is clamped to 1.
    val gradientHeightPx = dpToPx(98f).toInt()

    // derivedStateOf recomputes the value only when the scroll value changes, and remember keeps
    // that one derived state across recompositions.
    val headerScrollProgress = remember {
        derivedStateOf {
            (scrollState.value / (headerHeightPx - gradientHeightPx)).coerceIn(0f, 1f)
        }
    }

    // Determine if status bar icons should be light based on scroll progress
    val lightStatusBarIcon = remember {
        // The closure receives headerScrollProgress, so the flag updates whenever the progress
        // changes.
        derivedStateOf(ArticleScreenArticleScreenLightStatusBarIconClosure1x1(headerScrollProgress))
    }

    // On the reload state the icons are forced dark whatever the scroll position, because that
    // screen has no dark header behind them.
    SetStatusBarIconColor(
        lightIcons = if (state == ReloadEvent.INSTANCE) false else lightStatusBarIcon.value
    )

    Box(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colors.pureWhite)
    ) {
        when {
            state is ReloadEvent -> {
                // Keyed on handleAction, so a new handler produces a new retry callback instead of
                // keeping a stale one.
                val onRetry = remember(handleAction) { ArticleScreenArticleScreenClosure1x1x1(handleAction) }
                GenericErrorState(
                    modifier = Modifier
                        .padding(top = 56.dp)
                        .statusBarsPadding(),
                    title = ResourceText(R.string.article_error_view_title),
                    onRetry = onRetry
                )
            }

            state is ArticleLoadedEvent || state is ArticleOpenedEvent -> {
                // Scrolling is attached only once the article has loaded. While it is only opened,
                // the header and shimmer stay fixed.
                val shouldEnableScroll = state is ArticleLoadedEvent
                Column(
                    modifier = if (shouldEnableScroll) {
                        Modifier.verticalScroll(scrollState)
                    } else Modifier,
                ) {
                    // Takes the value from whichever event the state is, either initialData when
                    // opened or data when loaded, and falls back to an empty string.
                    val imageUrl = (state as? ArticleOpenedEvent)?.initialData?.imageUrl
                        ?: (state as? ArticleLoadedEvent)?.data?.imageUrl ?: ""
                    val title = (state as? ArticleOpenedEvent)?.initialData?.title
                        ?: (state as? ArticleLoadedEvent)?.data?.title ?: ""
                    Header(title, imageUrl)
                    val onEvent = remember(handleAction) { ArticleScreenArticleScreenClosure1x2x1x1(handleAction) }
                    Article(state = state, onEvent = onEvent)
                }
            }

            else -> {

            }
        }
        // Remembered once and passed as a function, so TopBar reads the current progress when it
        // calls it.
        val scrollProgress = remember { ArticleScreenArticleScreenClosure1x3x1(headerScrollProgress) }
        TopBar(
            modifier = Modifier.align(Alignment.TopStart),
            state = state,
            handleAction = handleAction,
            scrollProgress = scrollProgress,
            lightIcons = lightStatusBarIcon.value
        )
    }
}

/**
 * A fixed-height black box with the cropped image filling it. The scrim gradient and the title are
 * anchored to its bottom edge.
 */
@Composable
fun Header(title: String, imageUrl: String) {
    Box(
        modifier = Modifier
            .height(headerHeight)
            .fillMaxWidth()
            .background(Color.Black)
    ) {
        // The same painter is used while loading, on error and when the model is null, so the
        // header never shows an empty box.
        val placeholder = painterResource(R.drawable.placeholder)
        AsyncImage(
            model = imageUrl,
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop
        )

        // Darkening gradient behind the title
        Spacer(
            modifier = Modifier
                .align(Alignment.BottomStart)
                .fillMaxWidth()
                .height(98.dp)
                .background(
                    Brush.verticalGradient(
                        0f to MaterialTheme.colors.scrim.copy(alpha = 0f),
                        1f to MaterialTheme.colors.scrim.copy(alpha = 0.7f)
                    )
                )
        )

        // Drawn after the gradient so the white title sits on the darkened strip.
        Text(
            text = title,
            modifier = Modifier
                .align(Alignment.BottomStart)
                .padding(horizontal = 24.dp, vertical = 20.dp),
            color = MaterialTheme.colors.pureWhite,
            style = MaterialTheme.typography.headerTitle
        )
    }
}

/**
 * A ColumnScope extension so that FixedSize images can use Column's horizontal align.
 */
@Composable
fun ColumnScope.ImageModule(modifier: Modifier = Modifier, imageModule: ImageContent) {
    val placeholder = painterResource(R.drawable.placeholder)
    // Sizing depends on the image size type, and any other type gets no size constraint.
    val sizeModifier = when (val imageSize = imageModule.imageSize) {
        is FillSize -> {
            // aspectRatio is inverted before use. A value of 0.5 gives a modifier ratio of 2,
            // meaning full width and half as tall.
            Modifier
                .fillMaxWidth()
                .aspectRatio(1f / imageSize.aspectRatio.toFloat())
        }

        is FixedSize -> {
            // Width and height are taken literally as dp, and the alignment picks the image's
            // horizontal place in the column.
            Modifier
                .height(imageSize.height.dp)
                .width(imageSize.width.dp)
                .align(
                    when (imageSize.alignment) {
                        ImageAlignment.LEADING -> Alignment.Start
                        ImageAlignment.TRAILING -> Alignment.End
                        ImageAlignment.CENTER -> Alignment.CenterHorizontally
                    }
                )
        }

        else -> Modifier
    }

    // The caller's modifier, such as the bottom padding, is applied before the size modifier.
    AsyncImage(
        model = imageModule.imageUrl,
        contentDescription = null,
        modifier = modifier.then(sizeModifier),
        placeholder = placeholder,
        error = placeholder,
        fallback = placeholder,
        contentScale = ContentScale.Fit
    )
}

/**
 * An overlay bar, 56dp tall below the status bar inset, with a back button and an optional share
 * button.
 */
@Composable
fun TopBar(
    modifier: Modifier,
    state: FeatureOverviewEvent,
    handleAction: (ArticleAction) -> Unit,
    scrollProgress: () -> Float,
    lightIcons: Boolean
) {
    // The error state uses a solid themed background, ignores scroll progress, and keeps the back
    // icon dark.
    val isError = state is ReloadEvent

    // The background fades in while the header scrolls away
    val backgroundColor = if (isError) {
        MaterialTheme.colors.topBarBackground
    } else {
        // White whose alpha equals the progress: transparent at 0, opaque at 1.
        MaterialTheme.colors.pureWhite.copy(alpha = scrollProgress())
    }

    // The two shadow layers are added only when lightIcons is false. The background comes before
    // statusBarsPadding, so it also fills the area under the status bar.
    Column(
        modifier = modifier
            .then(
                if (lightIcons) Modifier else Modifier
                    .advancedShadowAlpha(alpha = 0.15f, blurRadius = 12.dp, offsetY = (-4).dp)
                    .advancedShadowAlpha(blurRadius = 0.dp, offsetY = (-1).dp, alpha = 0.1f)
            )
            .drawWithContent { drawContent() }
            .background(color = backgroundColor)
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // animateColorAsState fades the tint between white and the primary colour instead of
            // switching at once.
            val backIconTint by animateColorAsState(
                targetValue = if (lightIcons && !isError) {
                    MaterialTheme.colors.pureWhite
                } else {
                    MaterialTheme.colors.iconPrimary
                }
            )
            val onBack = remember(handleAction) { ArticleScreenTopBarClosure2x1x1x1(handleAction) }
            ToolbarBackButton(onBack, Modifier.align(Alignment.CenterStart), tint = backIconTint)

            // Share appears only in the loaded state, when shareUrl is not null, and never on the
            // error screen.
            if (!isError) {
                val shareUrl = (state as? ArticleLoadedEvent)?.data?.shareUrl
                if (shareUrl != null) {
                    val shareIconTint by animateColorAsState(
                        targetValue = if (lightIcons) {
                            MaterialTheme.colors.pureWhite
                        } else {
                            MaterialTheme.colors.iconSecondary
                        }
                    )
                    // Keyed on shareUrl as well, so a changed URL produces a callback that carries
                    // the new one.
                    val onShare = remember(handleAction, shareUrl) {
                        ArticleScreenTopBarClosure2x1x2x1x1(shareUrl, handleAction)
                    }
                    ToolbarActionIcon(
                        R.drawable.icon_inspiration_share,
                        onShare,
                        Modifier.align(Alignment.CenterEnd),
                        contentDescription = stringResource(R.string.inspiration_share),
                        tint = shareIconTint
                    )
                }
            }
        }
    }
}

/**
 * Sets the status bar icon appearance on the hosting Activity's window.
 */
@Composable
fun SetStatusBarIconColor(lightIcons: Boolean) {
    val view = LocalView.current

    // Keyed on view and lightIcons, so each change first disposes, resetting to dark icons, then
    // applies the new value.
    DisposableEffect(view, lightIcons) {
        // Applies the icon colour now and restores the dark icons when the effect is disposed
        val window = (view.context as? android.app.Activity)?.window
        // isAppearanceLightStatusBars true means dark icons, hence the negation. If the view's
        // context is not an Activity, window is null and nothing changes.
        window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = !lightIcons }
        onDispose { window?.let { WindowCompat.getInsetsController(it, view).isAppearanceLightStatusBars = true } }
    }
}
