/*
 * Hosts the onboarding flow. It inflates a layout, offers a loading screen as the start fragment,
 * and exposes a navigator built on the child fragment manager and the view model's analytics. Over
 * that layout sits a Compose top bar whose contents come from the view model's top bar state flow.
 * The top bar's back button goes through the same navigator instance.
 */
package dk.selvelix.featureOnboarding.ui.initialOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import dk.selvelix.coreUi.base.BaseRootFragment
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.LoadingFragment
import coreNavigation.ScreenNavigator
import navigator.OnboardingNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel

class OnboardingRootFragment : BaseRootFragment() {

    private val viewModel: OnboardingRootViewModel by viewModel()

    /**
     * Built lazily, on first access, so childFragmentManager and the view model are only read once
     * the fragment is attached. The one instance serves both the navigator property and the top
     * bar's back action.
     */
    private val _navigator by lazy {
        OnboardingNavigator(
            fragmentManager = childFragmentManager,
            analytics = viewModel.analytics,
        )
    }

    override val navigator: ScreenNavigator get() = _navigator

    override fun createStartFragment(): Fragment = LoadingFragment()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboarding_root_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            // The null initial value keeps the top bar hidden until the flow emits a non-null
            // state.
            val topBarState by viewModel.topBarStateFlow.collectAsState(initial = null)

            // The top bar is only shown while the view model provides state for it.
            AnimatedVisibility(visible = topBarState != null, enter = fadeIn()) {
                topBarState?.let {
                    InitialOnboardingTopBar(
                        it.title,
                        it.progress,
                        it.maxProgress,
                        it.showBackButton,
                        { _navigator.onBackPressed() },
                        it.icon,
                        it.showStepIndicator,
                        it.showTopBar,
                    )
                }
            }
        }
    }
}
