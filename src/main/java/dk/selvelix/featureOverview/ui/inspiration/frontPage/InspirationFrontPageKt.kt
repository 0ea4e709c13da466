@file:JvmName("InspirationFrontPageKt")

package dk.selvelix.featureOverview.ui.inspiration.frontPage

import androidx.compose.animation.AnimatedVisibility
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.format.UiState
import article.InspirationArticle
import coil.compose.AsyncImage
import dk.selvelix.R
import dk.selvelix.coreUi.lottie.LottieResource
import dk.selvelix.coreUi.shadow.roundedShadow
import dk.selvelix.coreUi.shadow.softShadow
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberLineHeightTrim
import dk.selvelix.coreUi.text.trimLineHeight
import dk.selvelix.coreUi.utils.headerHeightInListPixels
import dk.selvelix.sharedUi.appBar.AppBarBackButton
import java.util.concurrent.atomic.AtomicReference
import theme.cardBackground
import theme.headerBackground
import theme.outline
import theme.tagText
import theme.textHeadline
import theme.textPrimary
import theme.textSecondary
import theme.textSubtitle
import typography.cardTitle
import typography.headerSubtitle
import typography.largeTitle
import typography.smallLabel
import typography.tagLabel
import typography.toolbarTitle

@Composable
fun InspirationScreen(
    state: UiState,
    handleAction: (Any) -> Unit,
) {
    val listState = rememberLazyListState()
    // Header height in pixels, shared by the scroll progress and the screen content
    val headerHeightPx = AtomicReference<Float?>(headerHeightInListPixels(232.dp))
    val headerScrollProgress = remember {
        derivedStateOf(InspirationScreenInspirationScreenHeaderScrollProgressClosure1x1(listState, headerHeightPx))
    }

    Scaffold(
        topBar = InspirationScreenInspirationScreenClosure(state, handleAction, headerScrollProgress),
        content = InspirationScreenInspirationScreenClosure2(
            state,
            handleAction,
            listState,
            headerScrollProgress,
            headerHeightPx
        ),
    )
}

@Composable
fun Tags(
    horizontalPadding: Dp,
    tags: List<String>,
    selectedIndex: Int,
    onTagClicked: (String) -> Unit,
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    AnimatedVisibility(
        visible = visible,
        content = TagsTagsClosure(modifier, horizontalPadding, visible, tags, onTagClicked, selectedIndex),
    )
}

@Composable
fun ArticleItem(
    modifier: Modifier = Modifier,
    article: InspirationArticle? = null,
    onClick: ((Int) -> Unit)? = null,
) {
    val cornerRadius = 14.dp
    val cardModifier = modifier
        .fillMaxWidth()
        .roundedShadow(alpha = 0.08f, cornerRadius = cornerRadius, blurRadius = 3.dp, offsetY = 1.dp)
        .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(cornerRadius))
        .clip(RoundedCornerShape(cornerRadius))
        .border(0.5.dp, MaterialTheme.colors.outline, RoundedCornerShape(cornerRadius))
        .animateContentSize()
    // Only articles that have loaded can be opened
    val clickEnabled = article?.id != null
    val onArticleClick = remember(article, onClick) { InspirationScreenArticleItemClosure1x1(article, onClick) }

    Column(modifier = cardModifier.clickable(enabled = clickEnabled, onClick = onArticleClick)) {
        val placeholder = painterResource(R.drawable.placeholder)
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
                if (article == null) {
                    Spacer(Modifier.height(40.dp))
                    LottieResource(R.raw.article_shimmer, Modifier)
                    Spacer(Modifier.height(32.dp))
                } else {
                    val baselinePadding = 32.dp
                    Row(
                        modifier = Modifier.paddingFromBaseline(top = baselinePadding),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        val readTime = article.readTime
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
                            Spacer(
                                Modifier
                                    .width(1.dp)
                                    .height(15.dp)
                                    .background(MaterialTheme.colors.outline, CircleShape)
                            )
                            Spacer(Modifier.width(readTimeSpacing))
                        }
                        Text(
                            text = article.category,
                            color = MaterialTheme.colors.textSecondary,
                            style = MaterialTheme.typography.smallLabel,
                        )
                    }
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
    val onPositioned = remember(onHeightMeasured) { InspirationScreenHeaderClosure1x1(onHeightMeasured) }

    Column(
        modifier = Modifier
            .padding(bottom = 32.dp)
            .onGloballyPositioned(onPositioned)
            .background(MaterialTheme.colors.headerBackground)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = horizontalPadding)
                .alpha(contentAlpha)
        ) {
            Spacer(Modifier.height(25.dp))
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
        Tags(horizontalPadding, tags, selectedIndex, onTagClicked, tagsVisible, Modifier.alpha(contentAlpha))
        Divider(color = Color(0xFF8CD4F5), thickness = 1.dp)
    }
}

@Composable
fun TagItem(
    text: String,
    isPlaceholder: Boolean = false,
    onClick: (String) -> Unit,
    elevated: Boolean,
) {
    val shape = CircleShape
    val spacing = Modifier.padding(end = 10.dp)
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

    Box(modifier = spacing.then(appearance)) {
        val haptic = LocalHapticFeedback.current
        Box(
            modifier = Modifier
                .clip(shape)
                .clickable(enabled = !isPlaceholder, onClick = TagsTagItemClosure1x1(onClick, text, haptic)),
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

@Composable
fun TopBar(
    backgroundColor: Color,
    handleAction: (Any) -> Unit,
    scrollProgress: () -> Float,
) {
    val drawBackground = remember(backgroundColor, scrollProgress) {
        InspirationScreenTopBarClosure1x1(backgroundColor, scrollProgress)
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
            val onBack = remember(handleAction) { InspirationScreenTopBarClosure2x1x1x1(handleAction) }
            AppBarBackButton(
                onClick = onBack,
                modifier = Modifier.align(Alignment.CenterStart),
                tint = MaterialTheme.colors.textHeadline,
            )
            val titleLayer = remember(scrollProgress) { InspirationScreenTopBarClosure2x1x2x1(scrollProgress) }
            Text(
                text = stringResource(R.string.inspiration_title),
                modifier = Modifier
                    .align(Alignment.Center)
                    .graphicsLayer(titleLayer),
                color = MaterialTheme.colors.textHeadline,
                style = MaterialTheme.typography.toolbarTitle,
            )
            val dividerVisibility = remember {
                derivedStateOf(InspirationScreenTopBarDividerVisibilityClosure2x1x1x1(scrollProgress))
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
