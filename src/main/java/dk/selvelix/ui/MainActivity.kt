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
import dk.selvelix.sharedUi.snackbar.showSnackbar
import dk.selvelix.ui.mainPageHostScreen.MainPageHostFragment
import e7.ViewHelper
import gb.WindowUtils
import k3.SplashApi31
import k3.SplashLegacy
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import n3.WindowControllerApi30
import n3.WindowControllerLegacy
import nl.ToastDefaults
import nl.ToastManager
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import qd.OnboardingPreferences
import rq.WindowController

class MainActivity : AppCompatActivity() {

    private val viewModel: MainViewModel by viewModel()
    private val pageState: OnboardingPreferences by inject()
    private val scopeProvider: ToastManager by inject()

    private val navigator by lazy {
        MainNavigator(
            activity = this,
            onSwitchTab = { viewModel.selectedTab.value = it },
            pageState = pageState,
            onLoginStateChanged = { viewModel.loggedIn.value = it },
            sharedViewModel = viewModel.state,
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val splashScreen = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            SplashApi31(this)
        } else {
            SplashLegacy(this)
        }
        splashScreen.install()

        super.onCreate(savedInstanceState)
        setContentView(R.layout.main_activity_layout)

        val rootView = findViewById<View>(R.id.rootLayout)!!
        WindowUtils.setDecorFitsSystemWindows(window, false)
        val windowUtil = ViewHelper(rootView)
        val windowController: WindowController = if (Build.VERSION.SDK_INT >= 30) {
            WindowControllerApi30(window, windowUtil)
        } else {
            WindowControllerLegacy(window, windowUtil)
        }
        windowController.setAppearanceLightStatusBars(true)
        windowController.setAppearanceLightNavigationBars(true)

        onNewIntent(intent)

        lifecycleScope.launch {
            val toasterHost = SnackbarHostState()
            val currentToastMessage = mutableStateOf(ToastDefaults.Empty)

            scopeProvider.toastEvents.collectLatest { toast ->
                currentToastMessage.value = toast.message
                // Attach the snackbar host to the root view of the currently visible screen
                val currentFragment = supportFragmentManager.fragments.last()
                val mainPageFragment = if (currentFragment is MainPageHostFragment) {
                    val currentNavHostFragment = currentFragment.childFragmentManager
                        .findFragmentByTag("navHost") as? NavHostFragment
                    currentNavHostFragment?.childFragmentManager?.fragments?.last()
                } else {
                    currentFragment
                }

                val view = mainPageFragment?.view?.rootView
                val container: ViewGroup? = view as? ViewGroup
                val tag = "TOAST_TAG"
                if (container != null) {
                    if (container.findViewWithTag<ComposeView>(tag) == null) {
                        val composeView = ComposeView(container.context).apply {
                            this.tag = tag
                            layoutParams = ViewGroup.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            setContent {
                                DefaultAlertSnackbar(
                                    hostState = toasterHost,
                                    message = currentToastMessage.value,
                                )
                            }
                        }
                        container.addView(composeView)
                    }
                }

                showSnackbar(
                    hostState = toasterHost,
                    snackbarData = toast.snackbarData
                )
            }
        }

        onBackPressedDispatcher.addCallback(this) {
            val handled = navigator.onBackPressed()
            if (!handled) {
                finish()
            }
        }
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        intent.extras?.let {
            val widgetDeeplink =
                it.getParcelable("EXTRA_WIDGET_DEEPLINK") as WidgetDeeplink?
            widgetDeeplink?.let { deeplink ->
                viewModel.onNewWidgetDeeplink(deeplink)
            }
        }
    }

    override fun onPause() {
        viewModel.setNavigationHandler(null)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        viewModel.apply {
            setNavigationHandler(navigator)

            refreshWidgets()

            if (settingsRepository.isSessionActive()) {
                verifyAccount()
            }

            getStatusMessage()
        }
    }
}
