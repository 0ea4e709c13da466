/*
 * Koin definitions for the price feature, built as a chain: Retrofit creates the price service,
 * the repository wraps it with three storages, and the component wraps the repository. The
 * repository, component and service are singles, so every view model shares one instance of each.
 * Each view model is built fresh per request from parameters supplied by the caller.
 */
package dk.selvelix.featurePrice.di

import api.PriceDetailsService
import app.consumption.contract.ConsumptionUiAction
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.OnboardingStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featurePrice.data.repository.PriceRepository
import dk.selvelix.featurePrice.domain.component.PriceComponent
import dk.selvelix.featurePrice.ui.details.PriceBreakdownData
import dk.selvelix.featurePrice.ui.details.PriceDetailsViewModel
import dk.selvelix.featurePrice.ui.details.breakdownSheet.BreakdownSheetViewModel
import dk.selvelix.featurePrice.ui.details.settingsSheet.GraphSettingsViewModel
import dk.selvelix.sharedUi.overview.SelectedTimeInfo
import nl.ToastManager
import onboarding.OnboardingApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import pe.OrderRepository
import preferences.OnboardingPreferences
import qe.AnalyticsTracker
import retrofit2.Retrofit

/**
 * Koin calls the object with the new Module, which runs all the registrations below.
 */
val priceModule = module(moduleDeclaration = PriceModulePriceModuleClosure)

// Registers the price feature's services, repository, component and view models.
internal object PriceModulePriceModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // Retrofit must already be resolvable in the container when this single is first
        // requested, or resolution throws.
        module.single<PriceDetailsService> {
            get<Retrofit>().create(PriceDetailsService::class.java)
        }

        module.single {
            // Arguments are resolved by type and bound by parameter name, so they stay correct
            // even if the constructor's parameter order changes.
            PriceRepository(
                priceService = get<PriceDetailsService>(),
                priceCache = get<LocalPrefsStorage>(),
                preferenceStore = get<OnboardingStorage>(),
                dispatcher = get<ProfileStorage>()
            )
        }

        module.single {
            PriceComponent(
                repository = get<PriceRepository>(),
                authComponent = get<ConsumptionUiAction>()
            )
        }

        // The caller passes the time info through parametersOf. It may be null, but it must still
        // be supplied, because destructuring reads the first parameter.
        module.viewModel { (selectedTimeInfo: SelectedTimeInfo?) ->
            PriceDetailsViewModel(
                component = get<PriceComponent>(),
                dispatchers = get<AnalyticsTracker>(),
                selectedTimeInfo = selectedTimeInfo,
                analytics = get<OnboardingPreferences>(),
                navigator = get<OnboardingApi>(),
                settings = get<ToastManager>(),
                config = get<OrderRepository>()
            )
        }
        // The sheet receives the same PriceComponent instance as the details screen.
        module.viewModel { (data: PriceBreakdownData) ->
            BreakdownSheetViewModel(
                priceBreakdownData = data,
                component = get<PriceComponent>()
            )
        }
        // These arguments are positional, so their order must match GraphSettingsViewModel's
        // constructor.
        module.viewModel { (data: PriceBreakdownData) ->
            GraphSettingsViewModel(
                data,
                get<PriceComponent>(),
                get<OnboardingPreferences>()
            )
        }
    }
}
