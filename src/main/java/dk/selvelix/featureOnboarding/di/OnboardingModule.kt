/*
 * Wires the onboarding feature into Koin: the API is built from a shared Retrofit, two qualified
 * JSON adapter factories are exposed, and the repository, component, dispatcher provider and
 * back-event publisher are each created once and shared. Screen view models are created per
 * request, some resolving every argument from the container and others taking one argument from
 * parameters the caller passes.
 */
package dk.selvelix.featureOnboarding.di

import com.squareup.moshi.JsonAdapter
import dispatchers.DispatcherProvider
import api.OnboardingApi
import dk.selvelix.featureOnboarding.data.adapter.onboardingAnswersAdapterFactory
import dk.selvelix.featureOnboarding.data.adapter.onboardingQuestionsAdapterFactory
import app.contracts.Marker
import app.contracts.OnboardingDataSource
import app.contracts.Contract as PinCodeViewModel
import dk.selvelix.featureOnboarding.data.repository.OnboardingRepository
import dk.selvelix.featureOnboarding.domain.component.OnboardingComponent
import dk.selvelix.featureOnboarding.ui.initialOnboarding.OnboardingRootViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.congratulation.CongratulationViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.editAnswer.EditInitialOnboardingViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize.HomeSizeViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.introduction.IntroductionViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleLocationsScreen.MultipleLocationsViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric.SingleNumericViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.summary.SummaryViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.ev.EvViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.loading.LoadingViewModel
import app.navigation.back.EventFlowHolder as BackEventPublisher
import dk.selvelix.featureOnboarding.ui.initialOnboarding.singleSelect.SingleSelectViewModel as NumericInputViewModel
import dk.selvelix.featureOnboarding.ui.initialOnboarding.multipleSelect.MultipleSelectViewModel
import onboarding2.OverviewViewModel2
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import app.format.ContextStrings
import pe.OrderRepository
import person.PersonViewModel

val onboardingModule = module {

    // Needs a Retrofit registered in another loaded module, and the proxy is only created the
    // first time the API is requested.
    single<OnboardingApi> {
        get<Retrofit>().create(OnboardingApi::class.java)
    }

    // Both factories share the JsonAdapter.Factory type, so the qualifiers are what keep the two
    // definitions from colliding.
    single<JsonAdapter.Factory>(
        qualifier =
            named("MODULE_ONBOARDING_ANSWERS_ADAPTER"),
    ) {
        onboardingAnswersAdapterFactory
    }

    single<JsonAdapter.Factory>(
        qualifier =
            named("QUALIFIER_ONBOARDING_QUESTIONS_ADAPTER"),
    ) {
        onboardingQuestionsAdapterFactory
    }

    // One shared instance is reachable both as OverviewViewModel2 and as PinCodeViewModel.
    singleOf(::OverviewViewModel2) bind PinCodeViewModel::class

    // The same repository instance serves requests for either type.
    singleOf(::OnboardingRepository) bind OnboardingDataSource::class
    single { DispatcherProvider() }
    // OnboardingComponent is also resolvable as Marker, with one instance for both types.
    singleOf(::OnboardingComponent) bind Marker::class

    // This qualifier string must match the one used in the OnboardingRootViewModel factory
    // exactly.
    single<BackEventPublisher>(
        qualifier =
            named("onboarding_back_event_publisher"),
    ) {
        BackEventPublisher()
    }

    // viewModelOf resolves every constructor argument from the container.
    viewModelOf(::LoadingViewModel)
    viewModelOf(::MultipleLocationsViewModel)
    viewModelOf(::IntroductionViewModel)
    viewModelOf(::PersonViewModel)
    // The last argument is read with getOrNull, so it is null when the caller passes no parameter
    // of that type.
    viewModel { parameters ->
        OnboardingRootViewModel(get(), get(), get(named("onboarding_back_event_publisher")), get<OrderRepository>() as ContextStrings, get(), get(), parameters.getOrNull())
    }
    // The first argument must come from the caller's parametersOf, otherwise resolution fails.
    viewModel { parameters ->
        NumericInputViewModel(parameters.get(), get())
    }
    viewModel { parameters -> SingleNumericViewModel(parameters.get(), get(), get(), get()) }
    // Unlike its neighbours, this takes the caller's parameter as the second argument.
    viewModel { parameters -> MultipleSelectViewModel(get(), parameters.get()) }
    viewModel { parameters ->
        HomeSizeViewModel(parameters.get(), get(), get(), get())
    }
    viewModelOf(::SummaryViewModel)
    viewModelOf(::CongratulationViewModel)
    // The caller's parameter goes first, and the other four arguments come from the container.
    viewModel { parameters ->
        EditInitialOnboardingViewModel(parameters.get(), get(), get(), get(), get())
    }

    viewModelOf(::EvViewModel)
}
