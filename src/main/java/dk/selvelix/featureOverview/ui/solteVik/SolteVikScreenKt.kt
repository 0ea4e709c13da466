/*
 * Compose UI for the public overview screen. SolteVikScreen builds the pull-refresh state and
 * hands it to Frame, which supplies the scaffold, the top bar and the pull-refresh box. Inside the
 * box, three fade-animated layers show loading, error or the card list, picked by the UiState.
 * OverviewModules decides from the SolteVikScreenData fields which cards to show, and every tap
 * goes back through one handleActions callback as a SolteVikAction. Frame creates a single
 * LazyListState and shares it between the top bar's animation state and the card list, so the
 * toolbar follows the list's scrolling.
 */
package dk.selvelix.featureOverview.ui.solteVik

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.PullRefreshState
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import dk.selvelix.R
import dk.selvelix.coreUi.shadow.advancedShadowShape
import dk.selvelix.coreUi.text.VerticalPosition
import dk.selvelix.coreUi.text.rememberBaselineSpacing
import dk.selvelix.coreUi.text.verticalBaselineSpacing
import dk.selvelix.sharedUi.appBar.ToolbarAnimationState
import dk.selvelix.sharedUi.appBar.ToolbarSelvelixLogo
import dk.selvelix.sharedUi.appBar.ToolbarSurface
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.featureOverview.ui.currentPriceItem.CurrentPriceItem
import dk.selvelix.featureOverview.ui.inspiration.inspirationModule.InspirationModule
import dk.selvelix.sharedUi.consumption.GreenEnergyBreakdownList
import dk.selvelix.sharedUi.overview.CheapestTime
import dk.selvelix.sharedUi.pendingMasterDataModule.PendingMasterDataModule
import dk.selvelix.sharedUi.promotion.PromotionItem
import app.solteVik.CallSupportClicked
import androidx.compose.ui.platform.LocalContext
import app.solteVik.ArticleClicked
import app.solteVik.CurrentPriceSelectedIndexChanged
import app.solteVik.GreenEnergyBreakdownClicked
import app.solteVik.PromotionClicked
import app.solteVik.SelectedTimeChanged
import dk.selvelix.sharedUi.closeButton.CloseButton
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.LoadingContent
import dk.selvelix.sharedUi.state.ResourceText

import dk.selvelix.coreUi.theme.icon
import dk.selvelix.coreUi.theme.overlineSoftContrast
import dk.selvelix.coreUi.theme.widget
import dk.selvelix.coreUi.theme.widgetOverPaper

import app.solteVik.SolteVikAction
import app.solteVik.SolteVikDefaults
import app.solteVik.SolteVikScreenData

import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState

import dk.selvelix.coreUi.theme.body
import dk.selvelix.coreUi.theme.headline

import app.format.Data
import app.format.Failure
import app.format.Loading
import app.format.UiState

/**
 * The list state is created here and passed to content, so whatever list content attaches it to
 * drives the toolbar's animated background and elevation; a list that ignores it leaves the
 * toolbar static.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun Frame(
    elevation: Dp,
    refreshing: Boolean,
    pullRefreshState: PullRefreshState,
    content: @Composable (LazyListState) -> Unit,
) {
    val listState = rememberLazyListState()
    val appBarState = rememberToolbarAnimationState(listState)
    Scaffold(
        topBar = {
            clickableOverviewList(
                state = appBarState,
                elevation = elevation,
            )
        },
    ) { paddingValues ->
        Box(
            modifier =
                Modifier
                    .padding(paddingValues)
                    .pullRefresh(pullRefreshState),
        ) {
            // Content is drawn before the indicator, so the indicator stays on top of the cards at
            // the top centre of the box.
            content(listState)
            PullRefreshIndicator(
                refreshing = refreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
            )
        }
    }
}

/**
 * The card list only fades in while the state is Data; the loading and error layers in
 * SolteVikScreen cover the other states.
 */
@Composable
fun OverviewContent(
    listState: LazyListState,
    state: UiState<SolteVikScreenData>,
    onClick: (SolteVikAction) -> Unit,
) {
    FadeAnimation(
        visible = state is Data<*>,
        content = { OverviewModules(listState = listState, state = state, handleActions = onClick) },
    )
}

/**
 * Fade-in lasts 1000 ms after a 200 ms delay, while fade-out lasts 100 ms. If visible turns true
 * at 0 ms, the content starts appearing at 200 ms and is fully shown at 1200 ms, long after an
 * outgoing layer has faded.
 */
@Composable
fun FadeAnimation(
    visible: Boolean,
    content: @Composable () -> Unit,
) {
    val easing = SolteVikDefaults.defaultRatio
    AnimatedVisibility(
        visible = visible,
        enter = fadeIn(tween(durationMillis = 1000, delayMillis = 200, easing = easing)),
        exit = fadeOut(tween(durationMillis = 100, easing = easing)),
    ) {
        content()
    }
}

/**
 * Loading, Failure and Data are mutually exclusive states, so at most one of the three stacked
 * layers is fading in at a time. A pull-to-refresh sends BareAction.instance, and retry from the
 * error screen sends PlainAction.instance.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun SolteVikScreen(
    state: UiState<SolteVikScreenData>,
    elevation: Dp,
    refreshing: Boolean,
    handleActions: (SolteVikAction) -> Unit,
) {
    // The refresh lambda is remembered with handleActions as its key, so it is rebuilt only when a
    // new callback instance arrives.
    val pullRefreshState =
        rememberPullRefreshState(
            refreshing = refreshing,
            onRefresh = remember(handleActions) { { handleActions(app.solteVik.BareAction.instance) } },
        )
    Frame(
        elevation = elevation,
        refreshing = refreshing,
        pullRefreshState = pullRefreshState,
        content = { listState ->
            // Loading and failure as SolteVikScreenSolteVikScreenClosure shows them
            FadeAnimation(visible = state == Loading) { LoadingContent() }
            FadeAnimation(visible = state is Failure) {
                // The title is the onboarding "unable to start app" string resource, reused here
                // as the generic error title.
                GenericErrorState(
                    title = ResourceText(R.string.onboarding_error_unable_to_start_app_title),
                    onRetry = { handleActions(app.solteVik.PlainAction.instance) },
                )
            }
            OverviewContent(listState, state, handleActions)
        },
    )
}

/**
 * The corner close button triggers onRegisterClick and the bottom primary button triggers
 * onLoginClick; OverviewModules maps these to PresetAction.fourth and PresetAction.third.
 */
@Composable
internal fun LoginPromoModule(
    modifier: Modifier = Modifier,
    onLoginClick: () -> Unit,
    onRegisterClick: () -> Unit,
) {
    // The same 35.dp spacing (5 + 13 + 17) is applied to the title at the TOP position and to the
    // description at the BOTTOM position.
    val baselineSpacing = rememberBaselineSpacing(5.dp + 13.dp + 17.dp)
    // The one 14.dp radius feeds both the shadow and the background shape, so the shadow follows
    // the card's rounded outline.
    val cornerRadius = 14.dp
    val shape = RoundedCornerShape(cornerRadius)
    // The shadow modifier comes before the background in the chain, so it is drawn around the
    // card's rounded shape.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier =
            modifier
                .fillMaxWidth()
                .advancedShadowShape(
                    alpha = 0.08f,
                    radius = cornerRadius,
                    offsetY = 3.dp,
                ).background(
                    color = MaterialTheme.colors.widget,
                    shape = shape,
                ),
    ) {
        Spacer(
            modifier = Modifier.height(4.dp),
        )
        CloseButton(
            modifier = Modifier.align(Alignment.End),
            color = MaterialTheme.colors.icon,
            onClick = onRegisterClick,
        )
        Image(
            painter = painterResource(id = R.drawable.login_promo_expected_consumption),
            contentDescription = null,
            modifier =
                Modifier
                    .padding(start = 58.dp, end = 58.dp)
                    .fillMaxWidth(),
        )
        Spacer(
            modifier = Modifier.height(28.dp),
        )
        Text(
            text = stringResource(R.string.overview_modules_login_promotion_title),
            modifier =
                Modifier
                    .padding(start = 36.dp, end = 36.dp)
                    .verticalBaselineSpacing(baselineSpacing, VerticalPosition.TOP),
            color = MaterialTheme.colors.widgetOverPaper,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.headline,
        )
        Text(
            text = stringResource(R.string.overview_modules_login_promotion_description),
            modifier =
                Modifier
                    .padding(start = 36.dp, end = 36.dp)
                    .verticalBaselineSpacing(baselineSpacing, VerticalPosition.BOTTOM),
            color = MaterialTheme.colors.overlineSoftContrast,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body,
        )
        Spacer(
            modifier = Modifier.height(28.dp),
        )
        primaryButton(
            text = stringResource(R.string.overview_modules_login_promotion_button),
            onClick = onLoginClick,
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(start = 24.dp, end = 24.dp, bottom = 31.dp),
        )
    }
}

/** The public overview's top bar: the logo, raised once the list is scrolled. */
@Composable
fun clickableOverviewList(
    state: ToolbarAnimationState,
    elevation: Dp,
) {
    // The elevation is the larger of the caller's value and the scroll-driven one, so a caller can
    // force a minimum elevation even at the top of the list.
    ToolbarSurface(
        title = { ToolbarSelvelixLogo() },
        backgroundColor = state.animateBackgroundColor().value,
        elevation = maxOf(elevation, state.animateElevation().value),
    )
}

/** The public overview's cards, as the list of SolteVikScreen's compiler output (LazyColumnLambda) lays them out. */
@Composable
fun OverviewModules(
    listState: LazyListState,
    state: UiState<SolteVikScreenData>,
    handleActions: (SolteVikAction) -> Unit,
) {
    // Draws nothing unless the state is Data, which is why OverviewContent can pass any UiState
    // through.
    val data = (state as? Data<SolteVikScreenData>)?.value ?: return
    // Every card gets 17.dp side padding and 24.dp top padding, so cards sit 24.dp apart; the
    // trailing spacer adds the same gap below the last one.
    val cardModifier = Modifier.padding(start = 17.dp, top = 24.dp, end = 17.dp)
    LazyColumn(modifier = Modifier.fillMaxSize(), state = listState) {
        // The first item shows either pending master data or the login promo, never both, and
        // pending master data wins when present.
        item {
            val pendingInfo = data.pendingMasterDataInfo
            if (pendingInfo != null) {
                // The context is read during composition and carried in CallSupportClicked, so the
                // action can start the call from it.
                val context = LocalContext.current
                PendingMasterDataModule(cardModifier, pendingInfo, { handleActions(CallSupportClicked(context)) })
            } else {
                AnimatedVisibility(visible = data.showLoginPromo) {
                    LoginPromoModule(
                        modifier = cardModifier,
                        onLoginClick = { handleActions(app.solteVik.PresetAction.third) },
                        onRegisterClick = { handleActions(app.solteVik.PresetAction.fourth) },
                    )
                }
            }
        }
        // Each optional card below appears only when its field is non-null, always in this order:
        // price, cheapest time, green energy, articles, then promotions.
        data.currentPriceData?.let { priceData ->
            item {
                // The selected index comes from the collector, which keeps the previous selection
                // across refreshes; each new pick is sent back as
                // CurrentPriceSelectedIndexChanged.
                CurrentPriceItem(
                    cardModifier,
                    priceData.values,
                    priceData.selectedIndex,
                    { index -> handleActions(CurrentPriceSelectedIndexChanged(index)) },
                    6,
                    priceData.currentTimeIndex,
                    { handleActions(app.solteVik.PresetAction.first) },
                )
            }
        }
        data.cheapestTimeData?.let { forecast ->
            item {
                // Changing the time in the cheapest-time card sends both the time and its index in
                // SelectedTimeChanged.
                CheapestTime(
                    modifier = cardModifier,
                    forecast = forecast,
                    onStateRequested = { time, index -> handleActions(SelectedTimeChanged(time, index)) },
                )
            }
        }
        data.greenEnergyBreakdown?.let { breakdown ->
            item {
                GreenEnergyBreakdownList(
                    modifier = cardModifier,
                    onClick = { handleActions(GreenEnergyBreakdownClicked.instance) },
                    greenEnergyBreakdown = breakdown,
                    title = stringResource(R.string.overview_green_energy_breakdown_module_title, breakdown.totalPercentage),
                )
            }
        }
        data.articles?.let { articles ->
            item {
                InspirationModule(
                    modifier = cardModifier,
                    inspirations = articles,
                    onArticleClick = { handleActions(ArticleClicked(it)) },
                    onInspirationsMoreClick = { handleActions(app.solteVik.PresetAction.second) },
                )
            }
        }
        // Promotions are added as one list item each, rather than one item holding them all, and
        // each sends its own PromotionClicked.
        items(data.promotions) { promotion ->
            PromotionItem(cardModifier, promotion) { handleActions(PromotionClicked(promotion)) }
        }
        // A trailing 24.dp spacer keeps the last card off the bottom edge, matching the top
        // padding between cards.
        item { Spacer(modifier = Modifier.height(24.dp)) }
    }
}
