/*
 * Main host activity: it sets up the splash screen and an edge-to-edge window, hands widget
 * deeplinks from incoming intents to the view model, and shows toast events as snackbars over the
 * visible screen. Back presses go through the navigator before the activity finishes. The
 * navigator is registered with the view model only between onResume and onPause, so
 * view-model-driven navigation runs only while the activity is in the foreground.
 */
package dk.selvelix.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import dk.selvelix.R
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink
import dk.selvelix.navigation.MainNavigator
import dk.selvelix.sharedUi.snackbar.DefaultAlertSnackbar
import dk.selvelix.sharedUi.snackbar.showDefaultSnackbar
import dk.selvelix.ui.mainPageHostScreen.MainPageHostFragment
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import nl.ToastDefaults
import nl.ToastManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.OnboardingPreferences

class MainActivity : AppCompatActivity() {

    private val viewModel: MainViewModel by viewModel()
    private val pageState: OnboardingPreferences by inject()
    private val scopeProvider: ToastManager by inject()

    /**
     * Built on first use, which is onResume or a back press. Tab selection writes into
     * viewModel.selectedTab, and extra always returns false.
     */
    private val navigator by lazy {
        MainNavigator(
            activity = this,
            onSelectTab = { viewModel.selectedTab.value = it },
            analyticsTracker = pageState,
            extra = { false },
            loggedIn = viewModel.loggedIn,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The AndroidX splash screen must be installed before super.onCreate.
        installSplashScreen()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_layout)

        // Throws at once if the layout has no rootLayout view.
        val rootView = findViewById<View>(R.id.rootLayout)!!
        // Content draws behind the system bars, and light bar appearance gives dark status and
        // navigation icons.
        WindowCompat.setDecorFitsSystemWindows(window, false)
        val windowController = WindowInsetsControllerCompat(window, rootView)
        windowController.setAppearanceLightStatusBars(true)
        windowController.setAppearanceLightNavigationBars(true)

        // The launching intent never reaches onNewIntent on its own, so it is routed here to
        // handle a deeplink present at launch.
        onNewIntent(intent)

        lifecycleScope.launch {
            // One host state is shared by every toast in this collection, so all snackbars go
            // through the same host.
            val toasterHost = SnackbarHostState()
            val currentToastMessage = mutableStateOf(ToastDefaults.Empty)

            // collectLatest cancels the previous toast's block if it is still running when a new
            // toast arrives.
            scopeProvider.toastEvents.collectLatest { toast ->
                currentToastMessage.value = toast.message
                // Attach the snackbar host to the root view of the currently visible screen
                val currentFragment = supportFragmentManager.fragments.last()
                // Inside MainPageHostFragment the visible screen is the last child of its nested
                // "navHost" NavHostFragment. Otherwise the top activity fragment is used.
                val mainPageFragment = if (currentFragment is MainPageHostFragment) {
                    val currentNavHostFragment = currentFragment.childFragmentManager
                        .findFragmentByTag("navHost") as? NavHostFragment
                    currentNavHostFragment?.childFragmentManager?.fragments?.last()
                } else {
                    currentFragment
                }

                // rootView is the topmost view of that fragment's window, so the snackbar host
                // overlays the whole screen.
                val view = mainPageFragment?.view?.rootView
                val container: ViewGroup? = view as? ViewGroup
                val tag = "TOAST_TAG"
                if (container != null) {
                    // The tag lookup keeps a single ComposeView per container, so later toasts
                    // reuse it instead of stacking views.
                    if (container.findViewWithTag<ComposeView>(tag) == null) {
                        val composeView = ComposeView(container.context).apply {
                            this.tag = tag
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setContent {
                                DefaultAlertSnackbar(
                                    snackbarHostState = toasterHost,
                                    snackBarAlertIcon = ToastDefaults.Icon,
                                )
                            }
                        }
                        container.addView(composeView)
                    }
                }

                // This runs whether or not a container was found.
                showDefaultSnackbar(
                    snackbarHostState = toasterHost,
                    message = toast.message
                )
            }
        }

        // Tied to this activity's lifecycle. If the navigator does not consume the press, the
        // activity closes.
        onBackPressedDispatcher.addCallback(this) {
            val handled = navigator.onBackPressed()
            if (!handled) {
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // Missing extras or a missing deeplink extra leave the view model untouched.
        intent.extras?.let {
            val widgetDeeplink =
                it.getParcelable("EXTRA_WIDGET_DEEPLINK") as WidgetDeeplink?
            widgetDeeplink?.let { deeplink ->
                viewModel.onNewWidgetDeeplink(deeplink)
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so the view model cannot navigate a paused activity. This
        // pairs with setNavigationHandler in onResume.
        viewModel.setNavigationHandler(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            setNavigationHandler(navigator)

            refreshWidgets()

            // Account verification runs only while the settings repository reports an active
            // session. Widget refresh and the status message run on every resume.
            if (settingsRepository.isSessionActive()) {
                verifyAccount()
            }

            getStatusMessage()
        }
    }
}
