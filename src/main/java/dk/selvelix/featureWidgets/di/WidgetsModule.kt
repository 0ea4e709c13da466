/*
 * Declares the Koin bindings for the widgets feature: the Retrofit-built WidgetApi, the repository
 * that joins it with three storages, the singleton helpers and two configuration view models. Koin
 * resolves each get() when the instance is first created, so declaration order inside the module
 * does not matter. Retrofit, Context, LocalPrefsStorage and ProfileStorage must come from another
 * loaded module.
 */
package dk.selvelix.featureWidgets.di

import android.content.Context
import api.WidgetApi
import dk.selvelix.coreStorage.data.modelStorage.LocalPrefsStorage
import dk.selvelix.coreStorage.data.modelStorage.ProfileStorage
import dk.selvelix.featureWidgets.data.repository.WidgetRepository
import dk.selvelix.featureWidgets.data.storage.WidgetStorage
import dk.selvelix.featureWidgets.domain.WidgetManager
import dk.selvelix.featureWidgets.domain.component.WidgetComponent
import dk.selvelix.featureWidgets.domain.component.WidgetComponentContract
import dk.selvelix.featureWidgets.ui.configuration.includeTax.IncludeTaxConfigViewModel
import dk.selvelix.featureWidgets.ui.configuration.period.PeriodConfigViewModel
import retrofit2.Retrofit
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

val widgetsModule = module {
    single<WidgetApi> {
        get<Retrofit>().create(WidgetApi::class.java)
    }
    single<WidgetRepository> {
        WidgetRepository(
            api = get(),
            localPrefsStorage = get<LocalPrefsStorage>(),
            widgetStorage = get<WidgetStorage>(),
            profileStorage = get<ProfileStorage>()

        )
    }
    // bind registers this same singleton under WidgetComponentContract as well, so both types
    // resolve to one instance.
    single<WidgetComponent> { WidgetComponent(get(), get()) } bind WidgetComponentContract::class
    single<WidgetStorage> { WidgetStorage(get<Context>()) }
    single<WidgetManager> { WidgetManager(androidContext()) }
    // it.getOrNull takes an optional String passed as a parameter at injection time; without one,
    // the view model receives null.
    viewModel<IncludeTaxConfigViewModel> { IncludeTaxConfigViewModel(it.getOrNull<String>(), get()) }
    viewModel<PeriodConfigViewModel> { PeriodConfigViewModel(get(), get(), get()) }
}
