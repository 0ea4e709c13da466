/*
 * Registers session and consumption bindings in a Koin module, mapping each contract interface to
 * a concrete implementation. Every definition is a lazily created singleton except
 * SecurityRepository, which is a factory. Constructor arguments come from get(), so each
 * implementation receives whichever bindings match its parameter types, and the order of
 * definitions here does not matter.
 */
package dk.selvelix.coreAuth.di

import dk.selvelix.coreAuth.data.network.ConsumptionEffectRepository
import dk.selvelix.coreAuth.data.network.ConsumptionStateRepository
import dk.selvelix.coreAuth.domain.component.LogoutComponent
import dk.selvelix.coreAuth.domain.component.MSALAuthComponent
import dk.selvelix.coreAuth.domain.component.SecurityComponent
import dk.selvelix.coreAuth.domain.component.SessionComponent
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.module
import data.Provider
import data.ProviderImpl
import data.Repository
import retrofit2.Retrofit
import wiring.NavigationDependencies
import auth.ContextProvider
import auth.PinStorage
import auth.SessionValidator
import auth.TokenStorage
import app.consumption.contract.AuthComponent
import app.consumption.contract.ConsumptionUiAction
import app.consumption.contract.ConsumptionUiEffect
import app.consumption.contract.ConsumptionUiEvent
import app.consumption.contract.ConsumptionUiState
import app.consumption.contract.ConsumptionViewCallback
import app.consumption.contract.ContextAccess
import app.consumption.contract.EndSessionApi
import app.consumption.contract.PreferencesStore
import app.consumption.contract.ProfileBaseRepository
import app.consumption.contract.SecurityRepository

val sessionModule = module {
    // Creates the Retrofit proxy for Repository once, from the Retrofit instance resolved from the
    // graph, and reuses it afterwards.
    single<Repository> { get<Retrofit>().create(Repository::class.java) }
    single<Provider> { ProviderImpl() }

    single<EndSessionApi> {
        NavigationDependencies(
            get(),
            get()
        )
    }

    single<ConsumptionViewCallback> { TokenStorage(get()) }

    single<AuthComponent> { MSALAuthComponent() }
    single<ConsumptionUiEvent> {
        LogoutComponent(
            get(),
            get()
        )
    }

    single<PreferencesStore> { PinStorage(get()) }
    // androidContext() throws unless Koin was started with an Android context, and so does every
    // definition below that calls it.
    single<ContextAccess> { ContextProvider(androidContext()) }


    // Each of the six get() calls resolves by the matching SessionComponent parameter type, so a
    // missing binding fails only when ConsumptionUiAction is first requested.
    single<ConsumptionUiAction> {
        SessionComponent(
            get(),
            get(),
            get(),
            get(),
            get(),
            get(),
        )
    }

    single<ConsumptionUiEffect> {
        ConsumptionEffectRepository(
            androidContext(),
            get(),
            get()
        )
    }

    single<ConsumptionUiState> {
        ConsumptionStateRepository(
            androidContext(),
            get(),
            get(),
            get()
        )
    }

    // As a factory, every request for SecurityRepository builds a new SecurityComponent instead of
    // sharing one.
    factory<SecurityRepository> {
        SecurityComponent(
            get()
        )
    }

    single<ProfileBaseRepository> {
        SessionValidator(
            get()
        )
    }
}
