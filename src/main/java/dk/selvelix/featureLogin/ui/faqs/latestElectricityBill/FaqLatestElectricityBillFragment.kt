/*
 * Hosts the electricity bill FAQ screen in a fragment, and gets its view model lazily through
 * Koin.
 */
package dk.selvelix.featureLogin.ui.faqs.latestElectricityBill

import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class FaqLatestElectricityBillFragment : BaseComposeFragment<FaqLatestElectricityBillViewModel>() {

    val viewModel: FaqLatestElectricityBillViewModel by viewModel()

    @Composable
    override fun ComposableContent() {

        // The arguments are positional: back, then no-contract, then continue. Back pops the
        // parent fragment manager's back stack, and the other two forward to the view model.
        FaqLatestElectricityBillScreen(
            { parentFragmentManager.popBackStack() },
            viewModel::onNoContractClicked,
            viewModel::onContinueClicked
        )
    }
}
