/*
 * Koin module that registers the app's singletons and view models, binding concrete components to
 * their contract interfaces so they can be injected by interface.
 */
package dk.selvelix.di

import contracts.MainComponentApi as MainComponentMarker
import contracts.StatusMessageRepositoryApi as Marker
import contracts.StatusMessageApi as StatusMessageMarker
import retrofit2.Retrofit
import dk.selvelix.coreStorage.data.modelStorage.VersionStorage
import dk.selvelix.data.repository.StatusMessageRepository
import dk.selvelix.domain.component.MainComponent
import dk.selvelix.domain.component.StatusMessageComponent
import dk.selvelix.ui.MainActivity
import dk.selvelix.ui.MainViewModel
import nl.ToastManager
import nl.ToastSender
import pk.AppInfo
import app.onboarding.OnboardingViewModel
import api.StatusMessageApi as StatusApi
import viewmodel.LoginPopupViewModel
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    // The named qualifier separates this String from any other String binding, so consumers must
    // request it with the same name.
    single<String>(qualifier = named("MAIN_ACTIVITY_CLASS_NAME")) {
        MainActivity::class.java.name
    }
    // Retrofit is not declared here, so it must come from another loaded module or this lookup
    // fails when the API is first resolved.
    single<StatusApi> { get<Retrofit>().create(StatusApi::class.java) }
    // bind adds the interface as an extra type for the same single instance.
    singleOf(::StatusMessageRepository) { bind<Marker>() }
    singleOf(::MainComponent) { bind<MainComponentMarker>() }
    singleOf(::StatusMessageComponent) { bind<StatusMessageMarker>() }

    viewModelOf(::MainViewModel)
    viewModelOf(::OnboardingViewModel)
    single<AppInfo> { AppInfo() }
    singleOf(::VersionStorage)
    singleOf(::ToastManager) { bind<ToastSender>() }
    viewModelOf(::LoginPopupViewModel)
}
