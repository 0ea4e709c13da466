/*
 * Shows a screen of product cards inside a scaffold with a toolbar. ProductsScreen picks error,
 * loading or list content from a UiState. For loaded data, each ProductLink becomes a composable
 * lambda that calls ProductItem. ProductItem chooses the image and strings for the link's product
 * type and draws a ProductCard. ProductsContent places those lambdas in a scrolling LazyColumn.
 * One LazyListState, created in ProductsScreen, is shared by the list and the toolbar's animation
 * state. Retry, back and selection are passed on to the caller's lambdas rather than handled here.
 */
package dk.selvelix.featureSettings.ui.products.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import dk.selvelix.R
import dk.selvelix.coreUi.text.Paragraph
import dk.selvelix.sharedEntities.settings.ProductType
import dk.selvelix.sharedUi.button.primaryButton
import dk.selvelix.coreUi.shadow.advancedShadowAlpha as applyShadow
import app.settings.ProductLink
import androidx.compose.foundation.lazy.items
import app.format.Data
import app.format.Failure
import app.format.Loading
import dk.selvelix.coreUi.theme.cardBackground
import dk.selvelix.coreUi.theme.heading
import dk.selvelix.coreUi.theme.paragraph
import dk.selvelix.coreUi.theme.paragraphText
import dk.selvelix.coreUi.theme.screenBackground
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.appBar.rememberToolbarAnimationState
import dk.selvelix.sharedUi.state.GenericErrorState
import dk.selvelix.sharedUi.state.GenericLoadingState
import dk.selvelix.sharedUi.state.ResourceText
import app.format.UiState

/**
 * A card with an image across the top, then a title, a paragraph and a full-width button. The card
 * has an 8 dp rounded background with a light shadow applied ahead of it in the modifier chain.
 * The caller's modifier comes first, so size or padding set by the caller wraps both the shadow
 * and the background.
 */
@Composable
fun ProductCard(
    modifier: Modifier = Modifier,
    iconRes: Int,
    title: String,
    subtitle: String,
    buttonTitle: String,
    onSelect: () -> Unit,
) = Box(
    modifier = modifier
        .applyShadow(blurRadius = 8.dp, offsetY = 1.dp, offsetX = 3.dp, alpha = .08f)
        .background(MaterialTheme.colors.cardBackground, RoundedCornerShape(8.dp)),
) {
    Column {
        // The image fills the card width and is cropped to fit. Only its top corners are clipped,
        // to the same 8 dp radius as the card background, so it follows the card's rounded top
        // edge while its bottom stays square against the text area.
        Image(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)),
            contentScale = ContentScale.Crop
        )

        // The text and button sit inside 20 dp side padding, with 24 dp above and 30 dp below.
        Column(
            modifier = Modifier.padding(start = 20.dp, end = 20.dp, top = 24.dp, bottom = 30.dp)
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.heading
            )
            // The 10 dp spacer after the title and the 24 dp spacer before the button are the only
            // vertical gaps. The paragraph's own 10 sp line spacing governs its inner lines.
            Spacer(Modifier.height(10.dp))
            Paragraph(
                text = subtitle,
                style = MaterialTheme.typography.paragraph,
                lineSpacing = 10.sp,
                color = MaterialTheme.colors.paragraphText
            )

            Spacer(Modifier.height(24.dp))

            // The button's click is the card's only click target. Tapping elsewhere on the card
            // does nothing.
            primaryButton(
                text = buttonTitle,
                onClick = onSelect,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(51.dp)
            )
        }
    }
}

/**
 * Stateless screen. The caller supplies the UiState and all three callbacks. The screen keeps only
 * the scroll state for the list.
 */
@Composable
fun ProductsScreen(
    state: UiState<List<ProductLink>>,
    onRetry: () -> Unit,
    onBackClick: () -> Unit,
    onProductClicked: (ProductLink) -> Unit,
) {
    // The list state is created outside the Scaffold. This lets the same instance go to the
    // toolbar's animation state and to ProductsContent, and it survives switches between the
    // loading, error and data branches.
    val scrollState = rememberLazyListState()
    Scaffold(
        topBar = {
            val animationState = rememberToolbarAnimationState(scrollState)
            Toolbar(
                title = stringResource(R.string.settings_products_navigation_title),
                navigationIcon = { ToolbarNavigationIcon(onBackClick) },
                backgroundColor = animationState.animateBackgroundColor().value,
                elevation = animationState.animateElevation().value,
            )
        },
        backgroundColor = MaterialTheme.colors.screenBackground,
    ) { paddingValues ->
        when (state) {
            is Failure -> GenericErrorState(title = ResourceText(R.string.products_fullscreen_error_title), onRetry = onRetry)
            // Loading is matched by equality, not by type. Only the Data branch applies the
            // scaffold's padding. It maps each ProductLink, in list order, to a lambda that
            // renders ProductItem with the shared click callback.
            Loading -> GenericLoadingState(asDialog = false)
            is Data -> ProductsContent(
                Modifier.fillMaxSize().padding(paddingValues),
                scrollState,
                state.value.map { product -> @Composable { ProductItem(product, onProductClicked) } },
            )
        }
    }

}

/**
 * Draws one card per known product type. Each branch differs only in drawable, string resources
 * and the selection lambda it builds from the product and onSelect.
 */
@Composable
fun ProductItem(
    product: ProductLink,
    onSelect: (ProductLink) -> Unit
) {
    // When the product type is null, or is a type not listed here, nothing is drawn. That entry
    // still takes a slot in the list and its 32 dp spacing.
    when (product.productType) {
        ProductType.PRODUCT_ELECTRICITY -> ProductCard(
            iconRes = R.drawable.products_el,
            title = stringResource(R.string.settings_products_electricity_title),
            subtitle = stringResource(R.string.settings_products_electricity_subtitle),
            buttonTitle = stringResource(R.string.settings_products_electricity_button_title),
            onSelect = ProductsScreenProductItemClosure2(product, onSelect)
        )

        ProductType.PRODUCT_INTERNET -> ProductCard(
            iconRes = R.drawable.products_internet,
            title = stringResource(R.string.settings_products_internet_title),
            subtitle = stringResource(R.string.settings_products_internet_subtitle),
            buttonTitle = stringResource(R.string.settings_products_internet_button_title),
            onSelect = ProductsScreenProductItemClosure(product, onSelect)
        )

        ProductType.PRODUCT_TV -> ProductCard(
            iconRes = R.drawable.products_tv,
            title = stringResource(R.string.settings_products_tv_title),
            subtitle = stringResource(R.string.settings_products_tv_subtitle),
            buttonTitle = stringResource(R.string.settings_products_tv_button_title),
            onSelect = ProductsScreenProductItemClosure3(product, onSelect)
        )

        ProductType.PRODUCT_EV_CHARGING -> ProductCard(
            iconRes = R.drawable.products_ev,
            title = stringResource(R.string.settings_products_ev_charging_title),
            subtitle = stringResource(R.string.settings_products_ev_charging_subtitle),
            buttonTitle = stringResource(R.string.settings_products_ev_charging_button_title),
            onSelect = ProductsScreenProductItemClosure4(product, onSelect)
        )

        ProductType.PRODUCT_GAS -> ProductCard(
            iconRes = R.drawable.products_naturgas,
            title = stringResource(R.string.settings_products_gas_title),
            subtitle = stringResource(R.string.settings_products_gas_subtitle),
            buttonTitle = stringResource(R.string.settings_products_gas_button_title),
            onSelect = ProductsScreenProductItemClosure5(product, onSelect)
        )

        null -> {}
        else -> {}
    }
}

/**
 * Lays out pre-built composable lambdas with 17 dp on the top and sides, 44 dp at the bottom and
 * 32 dp between entries. For example, three cards have two gaps, which adds 64 dp between them. No
 * keys are given, so entries are identified by their position in the list.
 */
@Composable
fun ProductsContent(
    modifier: Modifier,
    lazyListState: LazyListState,
    items: List<@Composable () -> Unit>,
) = LazyColumn(
    modifier = modifier,
    state = lazyListState,
    contentPadding = PaddingValues(start = 17.dp, end = 17.dp, top = 17.dp, bottom = 44.dp),
    verticalArrangement = Arrangement.spacedBy(32.dp),
    content = { items(items) { item -> item() } }
)
