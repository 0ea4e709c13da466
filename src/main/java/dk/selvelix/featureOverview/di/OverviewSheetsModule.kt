package dk.selvelix.featureOverview.di

import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoViewModel
import li.ConsumptionBreakdownInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module
import overview.OverviewViewModel

/** The view models of the overview's info sheets; OverviewModuleHolder.module holds them too and replaces this once it builds. */
val overviewSheetsModule = module {
    viewModelOf(::OverviewViewModel)
    viewModelOf(::ConsumptionBreakdownInfoViewModel)
    viewModelOf(::CheapestTimeInfoViewModel)
}
