/*
 * Declares the Koin graph for the settings feature: shared singletons (a coroutine scope, a
 * Retrofit-built settings service, components and a repository) and the view models that use them.
 * Koin fills each constructor parameter through get() when the definition is first requested.
 * Every type a constructor needs must therefore be registered here or in another loaded module.
 * The bind calls also expose instances under interface types; that is how HomeProfileComponent
 * receives a SettingsRepository.
 */
package dk.selvelix.featureSettings.di

import dk.selvelix.featureSettings.ui.aboutTheApp.AboutTheAppViewModel
import app.ui.tag.HomeProfileApi
import app.ui.tag.Marker
import app.ui.tag.SettingsRepository
import dk.selvelix.featureSettings.data.repository.HomeProfileRepository
import dk.selvelix.featureSettings.domain.component.HomeProfileComponent
import dk.selvelix.featureSettings.domain.component.SettingsComponent
import dk.selvelix.featureSettings.ui.anonymous.profile.AnonymousProfileViewModel
import dk.selvelix.featureSettings.ui.homeProfile.HomeProfileViewModel
import dk.selvelix.featureSettings.ui.products.ProductsViewModel
import dk.selvelix.featureSettings.ui.profile.ProfileViewModel
import dk.selvelix.featureSettings.ui.security.SecuritySettingsViewModel
import dk.selvelix.featureSettings.ui.settingsRootScreen.locationChange.LocationChangeViewModel
import dk.selvelix.featureSettings.ui.viewingConfiguration.order.OverviewOrderViewModel
import auth.CoreAuthComponent
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module
import dk.selvelix.featureSettings.ui.viewingConfiguration.settings.DisplayOptionViewModel as SettingsPreferenceStore
import api.SettingsServiceBinding
import retrofit2.Retrofit
import dk.selvelix.featureSettings.ui.settingsRootScreen.SettingsViewModel
import dk.selvelix.featureSettings.ui.anonymous.zone.ZoneSelectionViewModel as SettingsViewModelWithUseCase
import kotlinx.coroutines.CoroutineScope
import app.sheet.TitledViewModel

val settingsModule =
    module {
        single {
            // get() resolves the CoroutineContext passed to CoroutineScope; being a single, every
            // dependent shares this one scope.
            CoroutineScope(get())
        }

        single {
            // Retrofit generates an implementation of the service interface, so a Retrofit single
            // must exist in another loaded module.
            get<Retrofit>().create(SettingsServiceBinding::class.java)
        }

        // bind registers this same instance under Marker too, so requests for either type get one
        // object.
        singleOf(::SettingsComponent) bind Marker::class

        single { CoreAuthComponent(get()) }

        singleOf(::HomeProfileRepository) bind SettingsRepository::class

        singleOf(::HomeProfileComponent) bind HomeProfileApi::class

        // viewModelOf calls each constructor with get() for every parameter, giving each ViewModel
        // owner its own instance rather than a shared singleton.
        viewModelOf(::SettingsViewModel)
        viewModelOf(::SettingsViewModelWithUseCase)
        viewModelOf(::AboutTheAppViewModel)
        viewModelOf(::OverviewOrderViewModel)
        viewModelOf(::LocationChangeViewModel)
        viewModelOf(::ProductsViewModel)
        viewModelOf(::ProfileViewModel)
        viewModelOf(::HomeProfileViewModel)
        viewModelOf(::SecuritySettingsViewModel)
        viewModelOf(::TitledViewModel)
        viewModelOf(::SettingsPreferenceStore)
        viewModelOf(::AnonymousProfileViewModel)
    }
