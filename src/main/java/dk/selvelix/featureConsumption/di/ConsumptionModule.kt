/*
 * Registers the consumption feature's dependencies in a Koin module. A Retrofit instance from the
 * graph yields the ConsumptionApi singleton. ConsumptionComponent and ConsumptionRepository are
 * single instances built from their constructors and also bound to ConsumptionComponentApi and
 * ConsumptionDataSource, so a lookup by either type returns the same object. Each view model is
 * created on request, and all but ElectricityDetailsViewModel resolve every constructor argument
 * from the graph.
 */
package dk.selvelix.featureConsumption.di

import dk.selvelix.featureConsumption.data.repository.ConsumptionRepository
import dk.selvelix.featureConsumption.domain.component.ConsumptionComponent
import dk.selvelix.featureConsumption.ui.breakdown.BreakdownViewModel
import dk.selvelix.featureConsumption.ui.co2Details.CO2DetailsViewModel
import dk.selvelix.featureConsumption.ui.consumptionSummary.ConsumptionSummaryViewModel
import dk.selvelix.featureConsumption.ui.electricityDetails.ElectricityDetailsViewModel
import dk.selvelix.featureConsumption.ui.publicConsumption.PublicConsumptionViewModel
import dk.selvelix.sharedEntities.MeasurementUnit
import dk.selvelix.sharedEntities.Period
import retrofit2.Retrofit
import of.ConsumptionApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import qf.ConsumptionComponentApi
import consumption.ConsumptionSource as ConsumptionDataSource
import app.consumption.breakdown.ConsumptionBreakdownViewModel

public val consumptionModule: Module = module {
    // Consumption API
    single {
        // Retrofit must be declared in another loaded module, or resolving ConsumptionApi fails on
        // first use.
        val container: Retrofit = get()
        container.create(ConsumptionApi::class.java)
    }

    // Consumption Component
    singleOf(::ConsumptionComponent) bind ConsumptionComponentApi::class

    // Consumption Repository
    singleOf(::ConsumptionRepository) bind ConsumptionDataSource::class

    // viewModelOf calls get() for each constructor parameter, so each parameter type needs a
    // registration.
    viewModelOf(::ConsumptionSummaryViewModel)

    // Period and unit come from the caller's parameters, everything else from the scope
    viewModel { params ->
        ElectricityDetailsViewModel(
            params.get<Period>(),
            params.get<MeasurementUnit>(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    viewModelOf(::BreakdownViewModel)

    viewModelOf(::CO2DetailsViewModel)

    viewModelOf(::PublicConsumptionViewModel)

    // This one takes no caller parameters, so unlike ElectricityDetailsViewModel it can be
    // requested without parametersOf.
    viewModelOf(::ConsumptionBreakdownViewModel)
}
