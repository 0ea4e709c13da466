package dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction

import androidx.compose.runtime.ComposerImpl
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope
import composeruntime.ComposerApi
import composeutil.ComposeUtils
import coroutines.CoroutineBuilders
import di.KoinScopes
import dispatchers.AppDispatchers
import dk.selvelix.R
import dk.selvelix.coreUi.base.BaseComposeFragment
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.composable.IntroductionScreenKt
import flowstate.StateFlows
import introduction.IntroductionUserAction
import introduction.IntroductionUserActions
import introduction.IntroductionViewModel
import kotlin.jvm.internal.e_2
import messages.ErrorMessage
import textprovider.AndroidStringProvider

class IntroductionFragment : BaseComposeFragment<IntroductionViewModel>() {
    private val viewModel: IntroductionViewModel by run {
        val ownerProducer: () -> ViewModelStoreOwner = { this }
        lazy(LazyThreadSafetyMode.NONE) {
            val viewModelStore = ownerProducer().viewModelStore
            val creationExtras = defaultViewModelCreationExtras
            val scope = KoinScopes.koinScope(this)
            e_2.F(IntroductionViewModel::class, viewModelStore, creationExtras, scope, null)
        }
    }

    override fun ComposableContent(composer: ComposerApi, changed: Int) {
        val composerImpl = composer as ComposerImpl
        composerImpl.startRestartGroup(-567974537)
        val isLoading: Boolean = StateFlows.collectAsState(viewModel.isLoading, composerImpl).value
        IntroductionScreenKt.IntroductionScreen(0, composerImpl, { userActions: IntroductionUserAction ->
            val introductionViewModel = viewModel
            if (userActions == IntroductionUserActions.START_ONBOARDING) {
                introductionViewModel.mutableIsLoading.setValue(true)
                CoroutineBuilders.launch(
                    introductionViewModel.viewModelScope,
                    (introductionViewModel.dispatcherProvider as AppDispatchers).io,
                    null,
                    {
                        val result = (introductionViewModel.onboardingComponent as OnboardingComponent).startOnboarding()
                        result.onSuccess {
                            introductionViewModel.mutableIsLoading.setValue(false)
                        }
                        result.onFailure {
                            introductionViewModel.mutableIsLoading.setValue(false)
                            val message = ErrorMessage(
                                (introductionViewModel.resourceProvider as AndroidStringProvider)
                                    .getString(R.string.Dynamic_consumption_get_onboarding_error_title)
                            )
                            introductionViewModel.errorMessages.show(message)
                        }
                    },
                    2,
                )
            } else if (userActions == IntroductionUserActions.CLOSE) {
                introductionViewModel.navigator.navigateBack()
            }
        }, isLoading)
        // Lets the runtime restart this content with the same fragment
        composerImpl.endRestartGroup()?.let { restartScope ->
            restartScope.updateBlock = { restartComposer: ComposerApi, _: Int ->
                ComposableContent(restartComposer, ComposeUtils.updateChangedFlags(changed or 1))
            }
        }
    }
}
