/*
 * Renders the products screen with Compose, passing it the view model's link state and routing its
 * retry, back and product-click callbacks to view model methods.
 */
package dk.selvelix.featureSettings.ui.products

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureSettings.ui.products.composable.ProductsScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProductsFragment : BaseComposeFragment<ProductsViewModel>() {
    private val viewModel: ProductsViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // Collecting as state makes the screen recompose each time the view model emits a new
        // state.
        val state by viewModel.linksState.collectAsState()

        ProductsScreen(
            state = state,
            onRetry = viewModel::fetchProductsLinks,
            onBackClick = viewModel::navigateBack,
            onProductClicked = viewModel::onProductClicked
        )
    }
}
