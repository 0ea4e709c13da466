package dk.selvelix.featureOnboarding.ui.initialOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.DialogFragment
import coreNavigation.NavigableFragment
import coreNavigation.ScreenNavigator
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.LoadingFragment
import navigator.OnboardingNavigator
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/** The initial onboarding for the location [ARG_LOCATION_ID], in a full-screen dialog. */
class InitialOnboardingDialogFragment : DialogFragment(), NavigableFragment {

    private val viewModel: OnboardingRootViewModel by viewModel {
        parametersOf(requireArguments().getString(ARG_LOCATION_ID))
    }

    override val navigator: ScreenNavigator by lazy {
        OnboardingNavigator(childFragmentManager, viewModel.analytics)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.onboarding_root_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container, LoadingFragment())
                .commit()
        }

        view.findViewById<ComposeView>(R.id.compose_view).setContent {
            val topBarState by viewModel.topBarStateFlow.collectAsState()
            val exitRequested by viewModel.exitRequestedFlow.collectAsState()

            topBarState?.let {
                InitialOnboardingTopBar(
                    it.title,
                    it.progress,
                    it.maxProgress,
                    it.showBackButton,
                    { if (!navigator.onBackPressed()) dismiss() },
                    it.icon,
                    it.showStepIndicator,
                    it.showTopBar,
                )
            }
            // The flow ends by closing the dialog
            LaunchedEffect(exitRequested) {
                if (exitRequested) dismiss()
            }
        }
    }

    companion object {
        const val ARG_LOCATION_ID = "ARG_LOCATION_ID"
    }
}
