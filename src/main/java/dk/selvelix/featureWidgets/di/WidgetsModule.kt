package dk.selvelix.featureWidgets.di

import android.content.Context
import dependencies.DependencyContainer
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureWidgets.data.repository.WidgetRepository
import dk.selvelix.featureWidgets.data.storage.WidgetStorage
import dk.selvelix.featureWidgets.domain.WidgetManager
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.ui.configuration.includeTax.IncludeTaxConfigViewModel
import dk.selvelix.featureWidgets.ui.configuration.period.PeriodConfigViewModel
import network.FeatureDependencies
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module
import sources.WidgetConfigSource
import sources.WidgetDataSource

val widgetsModule = module {
    single<FeatureDependencies> {
        get<DependencyContainer>().resolve(FeatureDependencies::class.java)
    }
    single<WidgetRepository> {
        WidgetRepository(
            networkDataSource = get(),
            localPrefsStorage = get<LocalPrefsStorage>(),
            widgetStorage = get<WidgetStorage>(),
            profileStorage = get<ProfileStorage>()

        )
    } bind WidgetDataSource::class
    single<WidgetComponent> { WidgetComponent(get(), get()) } bind WidgetConfigSource::class
    single<WidgetStorage> { WidgetStorage(get<Context>()) }
    single<WidgetManager> { WidgetManager(androidContext()) }
    viewModel<IncludeTaxConfigViewModel> { IncludeTaxConfigViewModel(get(), get()) }
    viewModel<PeriodConfigViewModel> { PeriodConfigViewModel(get(), get(), get()) }
}
