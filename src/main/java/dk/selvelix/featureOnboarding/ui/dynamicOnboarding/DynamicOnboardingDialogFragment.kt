package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.material.j_2
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.DialogFragment
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.OnboardingProgressIcon
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.dialog.DefaultAlertDialog
import fragmentNavigation.FragmentNavigator
import navigation.Navigator
import navigation.NavigatorProvider
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicOnboardingDialogFragment : DialogFragment(), NavigatorProvider {
    override val navigator: Navigator by lazy {
        FragmentNavigator(childFragmentManager)
    }
    private val viewModel: DynamicOnboardingViewModel by viewModel()

    @Composable
    private fun DynamicOnboardingAlerts() {
        val isCloseAlertVisible by viewModel.sheetVisible.collectAsState()
        val targetNotFound by viewModel.continueEnabled.collectAsState()

        DefaultAlertDialog(
            showDialog = isCloseAlertVisible,
            title = stringResource(R.string.dynamic_onboarding_close_alert_title),
            subTitle = stringResource(R.string.dynamic_onboarding_close_alert_subtitle),
            neutralButtonText = stringResource(R.string.dynamic_onboarding_close_alert_leave_title),
            onConfirmation = {
                dismiss()
            },
            onDismissRequest = viewModel::onDismissCloseDialog,
            colors = k8.a_2.N0(j_2.a.current),
        )
        // Dismisses the dialog as soon as the flag turns true.
        LaunchedEffect(targetNotFound) {
            if (targetNotFound) {
                dismiss()
            }
        }
    }

    @Composable
    private fun DynamicOnboardingToolbar() {
        val steps = viewModel.steps.collectAsState().value
        steps?.let {
            Toolbar(
                title = stringResource(R.string.onboarding_dynamic_navigation_title),
                navigationIcon = {
                    it.navigationIcon?.let {
                        ToolbarNavigationIcon(
                            onClick = viewModel::onBackClicked,
                            colorTintTheme = it,
                        )
                    }
                },
                actions = {
                    OnboardingProgressIcon(
                        modifier = Modifier,
                        currentProgress = it.currentProgress,
                        totalProgress = it.totalProgress,
                        isProgressIconVisible = it.isProgressIconVisible,
                    )
                },
                backgroundColor = a1.s_2.h,
                elevation = 0,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomFullScreenDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.dynamic_onboarding_dialog_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        dialog?.window?.apply {
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            gb.f_2.L0(this, false)
        }

        // Routes system back presses to the onboarding back navigation.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.onBackClicked()
        }

        val toolbarComposeView: ComposeView = view.findViewById(R.id.compose_view_toolbar)
        val contentComposeView: ComposeView = view.findViewById(R.id.compose_view)

        toolbarComposeView.setContent {
            DynamicOnboardingToolbar()
        }
        contentComposeView.setContent {
            DynamicOnboardingAlerts()
        }
    }
}
