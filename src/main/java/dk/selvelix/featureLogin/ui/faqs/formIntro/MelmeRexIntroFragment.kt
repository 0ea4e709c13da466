/*
 * Hosts the intro screen in a fragment. Continue taps go to the Koin-provided view model, and back
 * taps pop the parent fragment manager's back stack.
 */
package dk.selvelix.featureLogin.ui.faqs.formIntro

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MelmeRexIntroFragment : BaseComposeFragment<MelmeRexIntroViewModel>() {
    private val viewModel: MelmeRexIntroViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        MelmeRexIntroScreen(viewModel::onContinueClicked, { parentFragmentManager.popBackStack() })
    }
}
