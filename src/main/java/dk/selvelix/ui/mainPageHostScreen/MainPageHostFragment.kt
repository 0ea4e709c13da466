/*
 * Hosts a nested navigation container and a Compose area that stacks a status message bar above a
 * bottom tab bar. onCreateView exposes the child NavController, ties the area's visibility to the
 * login flow and launches the tab-change subscription. The Compose content reads tab, selection
 * and location state from the activity-scoped view model and routes tab clicks back to it. A
 * "what's new" dialog is shown whenever its flag turns true, and the flag is then cleared.
 */
package dk.selvelix.ui.mainPageHostScreen

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.ComposeView
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import app.login.StatusMessageSheetState
import dk.selvelix.coreUi.theme.BottomBarElevation
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.coreUi.theme.SelvelixAppTheme as AppTheme
import dk.selvelix.domain.entity.MainPageTab
import dk.selvelix.featureWhatsNew.WhatsNewUtils
import dk.selvelix.featureWhatsNew.WhatsNewViewModel
import dk.selvelix.ui.MainViewModel
import dk.selvelix.ui.mainPageHostScreen.composable.BottomBar
import dk.selvelix.ui.statusMessage.composable.StatusMessageBar
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class MainPageHostFragment : BaseComposeFragment<MainViewModel>() {


    private val whatsNewHelper: WhatsNewUtils = get()
    private val whatsNewViewModel: WhatsNewViewModel by viewModel()
    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity, while
     * whatsNewViewModel belongs to this fragment alone.
     */
    internal val mainViewModel: MainViewModel by activityViewModel()

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var navController: NavController
    private lateinit var showWhatsNew: StateFlow<Boolean>


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val mainView =
            inflater.inflate(R.layout.main_page_root_fragment_layout, container, false)
        // The cast throws if the fragment under R.id.content is not a NavHostFragment.
        val navHostFragment =
            childFragmentManager.findFragmentById(R.id.content) as NavHostFragment
        navController = navHostFragment.navController

        val bottomBar =
            mainView.findViewById<ComposeView>(R.id.compose_view)
        bottomBar.setContent {
            AppTheme {
                ComposableContent()
            }
        }

        // Hides the whole Compose area, status bar included, while logged out; this collection
        // lasts for the fragment's lifecycle rather than the view's.
        lifecycleScope.launch {
            mainViewModel.loggedInFlow.collect { loggedIn -> bottomBar.isVisible = loggedIn }
        }
        lifecycleScope.launch(block = MainPageHostFragmentSubscribeForTabChangesClosure(this))
        // Set before returning, ahead of the first composition, which reads it; the cast throws if
        // the flow is not a StateFlow.
        showWhatsNew = whatsNewViewModel.showWhatsNew as StateFlow<Boolean>
        return mainView
    }

    @Composable
    override fun ComposableContent() {

        // Empty until the tabs flow emits, so the bar first draws with no items.
        val mainMenuItems by mainViewModel.tabs.collectAsState(  listOf() )

        val selectedTab by mainViewModel.selectedTabFlow.collectAsState(initial = MainPageTab.OVERVIEW)

        val selectLocationName by mainViewModel.selectedLocationFlow.collectAsState()

        // Expanded again whenever a different status message arrives
        var statusMessageExpanded by rememberSaveable(selectLocationName) { mutableStateOf(true) }

        Column(
            modifier = Modifier.shadow(elevation = BottomBarElevation)
        ) {
            // The status bar only appears while a location name is present.
            selectLocationName?.let {
                StatusMessageBar(
                    it,
                    expanded = statusMessageExpanded,
                    onResizeClicked = { statusMessageExpanded = !statusMessageExpanded },
                    onClicked = { mainViewModel.navigationHandler.navigate(StatusMessageSheetState(it)) }
                )
            }
            BottomBar(
                items = mainMenuItems,
                selectedTab = selectedTab,
                onTabClick = mainViewModel::onTabClick
            )
        }

        // The first frame reads false until the flow's current value is collected.
        val showWhatsNew by showWhatsNew.collectAsState(initial = false)
        if (showWhatsNew) {
            val styleColors = whatsNewHelper.rememberStyleColors()
            // Clearing the flag right after showing keeps recomposition from opening the dialog
            // again until it is set true once more.
            whatsNewHelper.showWhatsNew(parentFragmentManager, styleColors)
            whatsNewViewModel.mutableShowWhatsNew.value = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Marks the shared loading state as true each time this view is created.
        mainViewModel.loading.value = true

    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
