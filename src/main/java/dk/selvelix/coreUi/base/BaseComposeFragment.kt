package dk.selvelix.coreUi.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import dk.selvelix.coreUi.theme.SelvelixAppTheme

/** A screen drawn by Compose: its view shows [ComposableContent] in the app's theme. VM names the screen's ViewModel. */
abstract class BaseComposeFragment<VM> : Fragment() {

    @Composable
    abstract fun ComposableContent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        themedComposeView(this) { ComposableContent() }
}

/** The view of a Compose fragment or dialog: [content] in the app's theme, disposed with the fragment's view. */
internal fun themedComposeView(fragment: Fragment, content: @Composable () -> Unit): ComposeView =
    ComposeView(fragment.requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { SelvelixAppTheme(content) }
    }
