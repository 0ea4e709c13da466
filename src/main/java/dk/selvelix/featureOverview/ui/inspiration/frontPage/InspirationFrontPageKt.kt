/*
 * Draws a scrolling inspiration page: a collapsing header with the title, subtitle and a row of
 * tags, then a list of article cards. The top bar fades in as the page scrolls. InspirationScreen
 * owns the list state and the header height, and derives one scroll progress value between 0 and 1
 * from them. That value drives the top bar's background and title alpha and the fade of the header
 * content and articles. User actions go out only through handleAction as InspirationEvent values.
 * While the state is not Data, or a tag search is pending, skeleton cards and tag placeholders
 * stand in for real content.
 */
@file:JvmName("InspirationFrontPageKt")

package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.animation.Crossfade
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.paddingFromBaseline
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.format.Data
import app.format.Failure
import app.format.UiState
import app.overview2.Article2 as InspirationArticle
import coil.compose.AsyncImage
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.infiniteLottieAnimation as LottieResource
import dk.selvelix.coreUi.shadow.cardShadow as roundedShadow
import dk.selvelix.coreUi.shadow.advancedShadowAlpha as softShadow
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing as rememberLineHeightTrim
import dk.selvelix.coreUi.text.verticalBaselineSpacing as trimLineHeight
import dk.selvelix.coreUi.utils.dpToPx
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon as AppBarBackButton
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.ResourceText
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import java.util.concurrent.atomic.AtomicReference
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.headerBackground
import dk.selvelix.coreUi.theme.outline
import dk.selvelix.coreUi.theme.tagText
import dk.selvelix.coreUi.theme.textHeadline
import dk.selvelix.coreUi.theme.textPrimary
import dk.selvelix.coreUi.theme.textSecondary
import dk.selvelix.coreUi.theme.textSubtitle
import dk.selvelix.coreUi.theme.cardTitle
import dk.selvelix.coreUi.theme.headerSubtitle
import dk.selvelix.coreUi.theme.largeTitle
import dk.selvelix.coreUi.theme.smallLabel
import dk.selvelix.coreUi.theme.tagLabel
import dk.selvelix.coreUi.theme.toolbarTitle

@Composable
fun InspirationScreen(
    state: UiState<InspirationState>,
    handleAction: (InspirationEvent) -> Unit,
) {
    // Hoisted here so the Scaffold's top bar and the list content read the same scroll position.
    val listState = rememberLazyListState()
    // Header height in pixels, shared by the scroll progress and the screen content
    val initialHeaderHeightPx = dpToPx(232f)
    // This is a plain reference rather than snapshot state. A new height written through it
    // changes headerScrollProgress only when the list's scroll values next change and trigger a
    // recompute.
    val headerHeightPx = remember { AtomicReference<Float?>(initialHeaderHeightPx) }
    // derivedStateOf makes readers recompose only when the computed progress changes, not on every
    // scroll pixel of the header.
    val headerScrollProgress = remember {
        derivedStateOf {
            val headerHeight = headerHeightPx.get() ?: 1f
            // Once the header item has scrolled away, progress stays at 1. Otherwise it is the
            // scrolled offset over the header height, clamped to 0..1. For example, with a 464 px
            // header and a 232 px offset, progress is 0.5. A null height falls back to 1 px, so
            // any offset of one pixel or more gives 1.
            if (listState.firstVisibleItemIndex > 0) 1f else (listState.firstVisibleItemScrollOffset / headerHeight).coerceIn(0f, 1f)
        }
    }

    // The top bar gets progress as a lambda, not a value, so reading it is deferred to draw and
    // layer time inside TopBar.
    Scaffold(
        topBar = {
            TopBar(
                if (state is Failure) MaterialTheme.colors.background else MaterialTheme.colors.headerBackground,
                handleAction,
                { headerScrollProgress.value },
            )
        },
        content = { padding ->
            InspirationContent(state, handleAction, listState, headerScrollProgress, headerHeightPx, padding)
        },
    )
}

/** How long the articles' placeholders show before a tapped tag's search is sent (the code gives no value). */
private const val TAG_SEARCH_DELAY_MILLIS = 300

/** The page below the top bar: the header with the tags, then the articles, or the error. */
@Composable
private fun InspirationContent(
    state: UiState<InspirationState>,
    handleAction: (InspirationEvent) -> Unit,
    listState: androidx.compose.foundation.lazy.LazyListState,
    headerScrollProgress: State<Float>,
    headerHeightPx: AtomicReference<Float?>,
    padding: PaddingValues,
) {
    // On failure, the error view with a retry replaces the whole list. Nothing below runs,
    // including the header.
    if (state is Failure) {
        GenericErrorState(
            modifier = Modifier.padding(padding),
            title = ResourceText(R.string.inspiration_error_view_title),
            onRetry = { handleAction(InspirationEvent.Retry) },
        )
        return
    }
    // This is null for any state that is neither Failure nor Data, which the list treats as
    // loading.
    val data = (state as? Data)?.value
    // Set by the header when another tag is tapped, until the view model's answer arrives
    val isLoading = remember { mutableStateOf(false) }
    // Keyed on data, so a new result from the view model clears the pending flag set by a tag tap.
    // The same data instance arriving again would not clear it.
    LaunchedEffect(data) { isLoading.value = false }
    // Articles fade out during the first half of the header's scroll
    val alpha = 1f - 2 * headerScrollProgress.value
    // The list is the only scrolling container, so the header scrolls as item 0 and feeds
    // listState's offset.
    LazyColumn(state = listState, contentPadding = padding, modifier = Modifier.background(MaterialTheme.colors.headerBackground)) {
        item {
            // The header row is built by a helper that gets the pending flag, the delay and the
            // height reference. It is invoked with this item scope.
            InspirationScreenInspirationScreenClosure2x2x1(data, headerScrollProgress, isLoading, TAG_SEARCH_DELAY_MILLIS, handleAction, headerHeightPx)(this)
        }
        // Three skeleton cards show both before the first data and while a tapped tag's result is
        // pending.
        if (data == null || isLoading.value) {
            items(3) { ArticleItem(Modifier.padding(horizontal = 24.dp).padding(bottom = 19.dp)) }
        } else {
            val articles = data.articles.articles
            // Compose's lazy list requires keys to be unique, so two articles with the same id
            // cannot be shown together. An empty list draws no cards, so last() below is never
            // reached.
            items(articles, key = { it.id }) { article ->
                ArticleItem(
                    Modifier
                        .alpha(alpha.coerceIn(0f, 1f))
                        .padding(horizontal = 24.dp)
                        // Every article but the last gets space below it
                        .then(if (article != articles.last()) Modifier.padding(bottom = 19.dp) else Modifier),
                    article,
                    handleAction,
                )
            }
        }
    }
}

/**
 * Lays out the tag chips in a horizontal row, crossfading between a placeholder row and the real
 * tags when visible changes.
 */
@Composable
fun Tags(
    horizontalPadding: Dp,
    tags: List<String>,
    selectedIndex: Int,
    onTagClicked: (String) -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    // The flag shows placeholders while the articles load, as the first commit's TagsTagsClosure draws it
    Crossfade(targetState = visible) { showPlaceholders ->
        LazyRow(
            modifier = modifier.padding(top = 27.dp, bottom = 25.dp).fillMaxWidth(),
            contentPadding = PaddingValues(horizontal = horizontalPadding),
            userScrollEnabled = !visible,
        ) {
            // Scrolling is turned off while placeholders are shown, because userScrollEnabled is
            // the inverse of the same flag.
            if (showPlaceholders) {
                // Twenty fixed chips: the first shows the "all" label as the elevated chip, and
                // the rest are blank pills that do nothing on tap.
                items(20) { index -> TagItem(text = stringResource(R.string.inspiration_header_tag_all), isPlaceholder = index != 0, onClick = {}, elevated = index == 0) }
            } else {
                // The chip at selectedIndex is elevated by looking up each tag's first index. So
                // with duplicate tag strings, every copy is elevated when the index points at the
                // first copy, and none when it points at a later one.
                items(tags) { tag -> TagItem(text = tag, onClick = onTagClicked, elevated = tags.indexOf(tag) == selectedIndex) }
            }
        }
    }
}

/**
 * Draws one article card. A null article is the skeleton version used while loading.
 */
@Composable
fun ArticleItem(
    modifier: Modifier = Modifier,
    article: InspirationArticle? = null,
    onClick: (InspirationEvent) -> Unit = {},
) {
    val cornerRadius = 14.dp
    // The modifier order matters: shadow and background go outside the clip so the shadow is not
    // cut off. The border is drawn after the clip so it follows the rounded shape.
    val cardModifier = modifier
        .fillMaxWidth()
        .roundedShadow(alpha = 0.08f, cornerRadius = cornerRadius, blurRadius = 3.dp, offsetY = 1.dp)
        .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .border(0.5.dp, MaterialTheme.colors.outline, RoundedCornerShape(cornerRadius))
        .animateContentSize()
    // Only articles that have loaded can be opened
    val clickEnabled = article?.id != null
    // Remembered per article and callback, so the card's click lambda is stable across
    // recompositions.
    val onArticleClick = remember(article, onClick) { InspirationScreenArticleItemClosure1x1(article, onClick) }

    Column(modifier = cardModifier.clickable(enabled = clickEnabled, onClick = onArticleClick)) {
        // One painter serves for loading, failure and a null URL, so skeleton cards and cards
        // without an image look the same.
        val placeholder = painterResource(R.drawable.placeholder)
        // The fixed aspect ratio makes the image height follow the card width, so every card's
        // image area is the same shape.
        AsyncImage(
            model = article?.imageUrl,
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(2.0566037f)
                .fillMaxSize()
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)),
            placeholder = placeholder,
            error = placeholder,
            fallback = placeholder,
            contentScale = ContentScale.Crop,
        )
        Column(modifier = Modifier.padding(horizontal = 20.dp)) {
            Column {
                // The skeleton body uses 40 dp and 32 dp spacers around a shimmer animation to
                // take roughly the space of the meta row and title.
                if (article == null) {
                    Spacer(Modifier.height(40.dp))
                    LottieResource(R.raw.article_shimmer, Modifier)
                    Spacer(Modifier.height(32.dp))
                } else {
                    val baselinePadding = 32.dp
                    // paddingFromBaseline places the text baseline 32 dp below the row's top
                    // rather than padding the box, keeping spacing stable across font metrics.
                    Row(
                        modifier = Modifier.paddingFromBaseline(top = baselinePadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val readTime = article.duration
                        // With no duration, the clock icon, the read time and the thin divider are
                        // all skipped, and the tag starts the row.
                        if (readTime != null) {
                            Icon(
                                painter = painterResource(R.drawable.icon_clock),
                                contentDescription = null,
                                tint = MaterialTheme.colors.textSecondary,
                            )
                            val readTimeSpacing = 6.5.dp
                            Spacer(Modifier.width(readTimeSpacing))
                            Text(
                                text = readTime,
                                color = MaterialTheme.colors.textSecondary,
                                style = MaterialTheme.typography.smallLabel,
                            )
                            Spacer(Modifier.width(readTimeSpacing))
                            // This 1 dp by 15 dp rounded bar is the separator between read time
                            // and tag, with the same 6.5 dp gap on each side.
                            Spacer(
                                Modifier
                                    .width(1.dp)
                                    .height(15.dp)
                                    .background(MaterialTheme.colors.outline, CircleShape)
                            )
                            Spacer(Modifier.width(readTimeSpacing))
                        }
                        Text(
                            text = article.tag,
                            color = MaterialTheme.colors.textSecondary,
                            style = MaterialTheme.typography.smallLabel,
                        )
                    }
                    // The baseline sits 35 dp below the meta row, and the same 32 dp gap follows
                    // it to the card's bottom edge.
                    Text(
                        text = article.title,
                        modifier = Modifier.paddingFromBaseline(top = 35.dp, bottom = baselinePadding),
                        color = MaterialTheme.colors.textPrimary,
                        style = MaterialTheme.typography.cardTitle,
                    )
                }
            }
        }
    }
}

/**
 * The scrolling header: title, subtitle and tags fade out together as scroll progress rises, and
 * its size is reported for the progress calculation.
 */
@Composable
fun Header(
    tags: List<String>,
    onTagClicked: (String) -> Unit,
    scrollProgress: Float,
    selectedIndex: Int,
    tagsVisible: Boolean,
    onHeightMeasured: (Int) -> Unit,
) {
    val horizontalPadding = 24.dp
    // Header content fades out during the first half of the scroll
    val contentAlpha = 1f - 2 * scrollProgress
    // Remembered on the callback, so onSizeChanged keeps the same handler until the callback
    // itself changes.
    val onPositioned = remember(onHeightMeasured) { InspirationScreenHeaderClosure1x1(onHeightMeasured) }

    // The bottom padding is outside onSizeChanged and the background, so the reported size and the
    // coloured area exclude the 32 dp gap.
    Column(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .onSizeChanged(onPositioned)
            .background(MaterialTheme.colors.headerBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .alpha(contentAlpha)
        ) {
            Spacer(Modifier.height(25.dp))
            // One trim value is shared: the title has its top trimmed and the subtitle its bottom,
            // so the pair's outer edges sit tight to the surrounding spacing.
            val lineHeightTrim = rememberLineHeightTrim(31.dp)
            Text(
                text = stringResource(R.string.inspiration_title),
                modifier = Modifier.trimLineHeight(lineHeightTrim, VerticalPosition.TOP),
                color = MaterialTheme.colors.textHeadline,
                style = MaterialTheme.typography.largeTitle,
            )
            Text(
                text = stringResource(R.string.inspiration_header_subtitle),
                modifier = Modifier.trimLineHeight(lineHeightTrim, VerticalPosition.BOTTOM),
                color = MaterialTheme.colors.textSubtitle,
                style = MaterialTheme.typography.headerSubtitle,
            )
        }
        // The tags take the same alpha as the title block, while the divider below stays fully
        // opaque.
        Tags(horizontalPadding, tags, selectedIndex, onTagClicked, tagsVisible, Modifier.alpha(contentAlpha))
        Divider(color = Color(0xFF8CD4F5), thickness = 1.dp)
    }
}

/**
 * One tag chip in three looks: placeholder pill, elevated (selected) chip, or outlined chip.
 * Placeholder wins over elevated.
 */
@Composable
fun TagItem(
    text: String,
    isPlaceholder: Boolean = false,
    onClick: (String) -> Unit,
    elevated: Boolean,
) {
    val shape = CircleShape
    val spacing = Modifier.padding(end = 10.dp)
    // A placeholder has a fixed 76 dp width and no visible text. Its text is still laid out at
    // alpha 0, so its height matches a real chip.
    val appearance = if (isPlaceholder) {
        Modifier
            .background(Color(0xFFB7DFF1), shape)
            .width(76.dp)
    } else if (elevated) {
        Modifier
            .softShadow(alpha = 0.1f, blurRadius = 2.dp, offsetY = 1.dp)
            .background(MaterialTheme.colors.cardBackground, shape)
    } else {
        Modifier.border(1.dp, Color(0xFF87D6FB), shape)
    }

    // The end padding is applied before the appearance modifiers, so the 10 dp gap between chips
    // stays uncoloured and unbordered.
    Box(modifier = spacing.then(appearance)) {
        val haptic = LocalHapticFeedback.current
        // The click area is clipped to the pill shape so the ripple does not spill past it. The
        // tap passes the chip's own text up, then performs a haptic tick.
        Box(
            modifier = Modifier
                .clip(shape)
                .clickable(enabled = !isPlaceholder) { onClick(text); haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove) },
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = text,
                modifier = Modifier
                    .paddingFromBaseline(top = 22.dp, bottom = 11.dp)
                    .padding(horizontal = 16.dp)
                    .alpha(if (!isPlaceholder) 1f else 0f),
                color = MaterialTheme.colors.tagText,
                style = MaterialTheme.typography.tagLabel,
            )
        }
    }
}

/**
 * The fixed top bar over the list, with a back button, a centred title and a bottom divider, all
 * tied to scroll progress.
 */
@Composable
fun TopBar(
    backgroundColor: Color,
    handleAction: (InspirationEvent) -> Unit,
    scrollProgress: () -> Float,
) {
    // The background alpha is the scroll progress, read inside the draw lambda. Scrolling then
    // only redraws the bar instead of recomposing it: clear at the top and fully coloured once
    // progress reaches 1.
    val drawBackground: androidx.compose.ui.graphics.drawscope.DrawScope.() -> Unit = remember(backgroundColor, scrollProgress) {
        { drawRect(backgroundColor.copy(alpha = scrollProgress())) }
    }
    Column(
        modifier = Modifier
            .drawBehind(drawBackground)
            .statusBarsPadding()
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp)
        ) {
            // The back button sends SearchClosed, not a separate back event.
            val onBack = remember(handleAction) { { handleAction(InspirationEvent.SearchClosed) } }
            AppBarBackButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart),
                tint = MaterialTheme.colors.textHeadline,
            )
            // The title alpha is set in a graphics layer from the same lambda, so the bar's title
            // fades in as the header's title fades out.
            val titleLayer: androidx.compose.ui.graphics.GraphicsLayerScope.() -> Unit = remember(scrollProgress) { { alpha = scrollProgress() } }
            Text(
                text = stringResource(R.string.inspiration_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(titleLayer),
                color = MaterialTheme.colors.textHeadline,
                style = MaterialTheme.typography.toolbarTitle,
            )
            // Remembered without keys, so it keeps reading the first scrollProgress lambda it was
            // given. The divider appears only at full progress, matching the header's own divider
            // having scrolled away.
            val dividerVisibility = remember {
                derivedStateOf { scrollProgress() >= 1f }
            }
            if (dividerVisibility.value) {
                Divider(
                    modifier = Modifier.align(Alignment.BottomCenter),
                    color = Color(0xFF8CD4F5),
                    thickness = 1.dp,
                )
            }
        }
    }
}
