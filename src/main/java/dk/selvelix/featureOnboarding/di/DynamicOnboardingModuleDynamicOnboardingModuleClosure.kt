/*
 * Registers the dynamic onboarding feature's Koin definitions on a supplied module. Two singletons
 * are bound to app contracts: DynamicOnboardingComponent as OnboardingRepository and the aliased
 * settings class as OnboardingSettings. View model factories follow, and they resolve those
 * singletons and other dependencies by type through get(). QuestionViewModel also takes a question
 * and a second value from the caller's parameters.
 */
package dk.selvelix.featureOnboarding.di

import app.contracts.OnboardingRepository
import app.contracts.OnboardingSettings
import dk.selvelix.featureOnboarding.domain.component.DynamicOnboardingComponent
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.DynamicOnboardingViewModel
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.question.QuestionViewModel
import dk.selvelix.sharedEntities.domain.onboarding.OnboardingQuestion
import dk.selvelix.featureOnboarding.ui.dynamicOnboarding.introduction.IntroductionViewModel
import app.onboarding.OnboardingViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import onboarding2.OnboardingViewModel as OnboardingSettingsImpl

/**
 * Implementing the (Module) -> Unit function type lets an instance be passed wherever a module
 * body lambda is expected.
 */
internal class DynamicOnboardingModuleDynamicOnboardingModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // with makes the module the receiver, so single, viewModel and viewModelOf add definitions
        // to it.
        with(module) {
            // -------------------------------
            // Data Layer
            // -------------------------------

            // Single instance for the repository.
            single { DynamicOnboardingComponent(get(), get(), get()) } bind OnboardingRepository::class

            // Onboarding settings
            single { OnboardingSettingsImpl() } bind OnboardingSettings::class

            // -------------------------------
            // UI Layer
            // -------------------------------

            // ViewModels
            viewModel { DynamicOnboardingViewModel(get(), get(), get()) }
            // viewModelOf resolves every constructor parameter of IntroductionViewModel by type.
            viewModelOf(::IntroductionViewModel)
            // The question and the second parameter are passed in by the caller
            viewModel { parameters ->
                QuestionViewModel(
                    parameters.get<OnboardingQuestion>(),
                    get(),
                    get(),
                    get(),
                    parameters.get(),
                    get()
                )
            }
            // This is app.onboarding's OnboardingViewModel, not the onboarding2 class aliased
            // above as OnboardingSettingsImpl.
            viewModelOf(::OnboardingViewModel)
        }
    }
}
