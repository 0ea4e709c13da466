/*
 * Hosts the end screen in a fragment. A Koin-injected view model provides the finish handler for
 * the screen and observes the fragment's lifecycle.
 */
package dk.selvelix.featureLogin.ui.faqs.formEnd

import android.os.Bundle
import androidx.compose.runtime.Composable
import dk.selvelix.coreUi.base.BaseComposeFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class MelmeRexEndFragment: BaseComposeFragment<MelmeRexEndViewModel>(){
    val viewModel: MelmeRexEndViewModel by viewModel()

    @Composable
    override fun ComposableContent() {
        // The bound reference makes the screen's okay action call the view model's
        // onFinishClicked.
        MelmeRexEndScreen(viewModel::onFinishClicked)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here lets the view model receive the create event, which records the
        // completion.
        lifecycle.addObserver(viewModel)
    }
}
