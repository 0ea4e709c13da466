/*
 * Shows a full-screen onboarding dialog made of a Compose toolbar above a Compose content area,
 * both driven by state flows from a view model injected with Koin. Back presses from the toolbar
 * icon and from the system both go to viewModel.onBackClicked. Child screens are handled by a
 * navigator built on the child fragment manager. The order of setup is: the style is set in
 * onCreate, then the layout is inflated, and then onViewCreated sizes the window, registers back
 * handling and attaches both composables.
 */
package dk.selvelix.featureOnboarding.ui.dynamicOnboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.activity.addCallback
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import dk.selvelix.R
import dk.selvelix.featureOnboarding.ui.OnboardingProgressIcon
import dk.selvelix.sharedUi.appBar.Toolbar
import dk.selvelix.sharedUi.appBar.ToolbarNavigationIcon
import dk.selvelix.sharedUi.dialog.DefaultAlertDialog
import coreNavigation.NavigableFragment
import coreNavigation.ScreenNavigator
import dk.selvelix.coreUi.theme.toolbarBackground
import org.koin.androidx.viewmodel.ext.android.viewModel

class DynamicOnboardingDialogFragment : DialogFragment(), NavigableFragment {
    /**
     * The navigator is built lazily, so the child fragment manager is only read when the navigator
     * is first used.
     */
    override val navigator: ScreenNavigator by lazy {
        DynamicOnboardingNavigator(childFragmentManager)
    }
    private val viewModel: DynamicOnboardingViewModel by viewModel()

    @Composable
    private fun DynamicOnboardingAlerts() {
        // The leave-confirmation alert is shown while sheetVisible is true.
        val isCloseAlertVisible by viewModel.sheetVisible.collectAsState()
        val targetNotFound by viewModel.continueEnabled.collectAsState()

        DefaultAlertDialog(
            show = isCloseAlertVisible,
            title = stringResource(R.string.dynamic_onboarding_close_alert_title),
            message = stringResource(R.string.dynamic_onboarding_close_alert_subtitle),
            confirmButtonText = stringResource(R.string.dynamic_onboarding_close_alert_leave_title),
            onConfirm = {
                dismiss()
            },
            onDismiss = viewModel::onDismissCloseDialog,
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
        // Nothing is drawn in the toolbar until steps holds a non-null value.
        steps?.let {
            Toolbar(
                title = stringResource(R.string.onboarding_dynamic_navigation_title),
                navigationIcon = {
                    it.navigationIcon?.let {
                        ToolbarNavigationIcon(
                            onClick = viewModel::onBackClicked,
                            icon = it,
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
                backgroundColor = MaterialTheme.colors.toolbarBackground,
                elevation = 0.dp,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before the dialog is created, which is why it sits in onCreate and not in
        // onViewCreated.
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
            // Stretches the dialog window over the whole screen, and with decor fitting turned
            // off, content also draws behind the system bars.
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            WindowCompat.setDecorFitsSystemWindows(this, false)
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
        // The content view hosts only the alerts, and its LaunchedEffect runs again whenever
        // continueEnabled changes.
        contentComposeView.setContent {
            DynamicOnboardingAlerts()
        }
    }
}
