package dk.selvelix.featurePrice.di

import be.OnboardingApi
import df.RatingComponentApi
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
import et.DependencyContainer
import nl.IAnalyticsTracker
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import pe.OrderRepository
import qd.OnboardingPreferences
import qe.AnalyticsTracker
import ui.PriceDetailsService
import app.consumption.contract.ConsumptionUiAction
import vi.PriceComponentApi
import vi.PriceRepositoryApi

val priceModule = module(moduleDeclaration = PriceModulePriceModuleClosure)

// Registers the price feature's services, repository, component and view models.
internal object PriceModulePriceModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single<PriceDetailsService> {
            get<DependencyContainer>().resolve(PriceDetailsService::class.java)
        }

        module.single {
            PriceRepository(
                priceDetailsService = get<PriceDetailsService>(),
                preferenceStore = get<LocalPrefsStorage>(),
                priceCache = get<OnboardingStorage>(),
                profileStorage = get<ProfileStorage>()
            )
        } bind PriceRepositoryApi::class

        module.single {
            PriceComponent(
                priceRepository = get<PriceRepositoryApi>(),
                uiAction = get<ConsumptionUiAction>()
            )
        } bind PriceComponentApi::class

        module.viewModel { (selectedTimeInfo: SelectedTimeInfo) ->
            PriceDetailsViewModel(
                component = get<PriceComponentApi>(),
                priceAnalyticsTracker = get<AnalyticsTracker>(),
                selectedTimeInfo = selectedTimeInfo,
                onboardingPreferences = get<OnboardingPreferences>(),
                onboardingApi = get<OnboardingApi>(),
                analyticsTracker = get<IAnalyticsTracker>(),
                orderRepository = get<OrderRepository>()
            )
        }
        module.viewModel { (data: PriceBreakdownData) ->
            BreakdownSheetViewModel(
                data = data,
                priceComponentApi = get<PriceComponentApi>(),
                ratingComponentApi = get<RatingComponentApi>(),
                onboardingPreferences = get<OnboardingPreferences>()
            )
        }
        module.viewModel { (data: PriceBreakdownData) ->
            GraphSettingsViewModel(
                data,
                get<PriceComponentApi>(),
                get<RatingComponentApi>(),
                get<OnboardingPreferences>()
            )
        }
    }
}
