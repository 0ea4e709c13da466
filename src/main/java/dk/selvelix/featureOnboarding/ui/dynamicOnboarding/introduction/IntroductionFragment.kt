/*
 * Hosts the introduction screen in a fragment. A view model injected by Koin supplies a loading
 * flag, and IntroductionScreen sends user actions back to that view model.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable.IntroductionScreen
import org.koin.androidx.viewmodel.ext.android.viewModel

class IntroductionFragment : BaseComposeFragment<IntroductionViewModel>() {
    /**
     * The viewModel() delegate resolves the view model lazily on first access.
     */
    private val viewModel: IntroductionViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // collectAsState makes this content recompose whenever isLoading emits a new value.
        val isLoading: Boolean = viewModel.isLoading.collectAsState().value
        IntroductionScreen(viewModel::onUserAction, isLoading)
    }
}
