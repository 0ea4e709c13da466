package dk.selvelix.di

import app.marker.MainComponentMarker
import app.marker.Marker
import app.marker.StatusMessageMarker
import et.DependencyContainer
import dk.selvelix.coreStorage.data.modelStorage.VersionStorage
import dk.selvelix.data.repository.StatusMessageRepository
import dk.selvelix.domain.component.MainComponent
import dk.selvelix.domain.component.StatusMessageComponent
import dk.selvelix.ui.MainActivity
import dk.selvelix.ui.MainViewModel
import nl.AnalyticsTracker
import pk.AppInfo
import rl.OnboardingViewModel
import se.StatusApi
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

val appModule = module {
    single<String>(qualifier = named("MAIN_ACTIVITY_CLASS_NAME")) {
        MainActivity::class.java.name
    }
    single<StatusApi> { get<DependencyContainer>().create(StatusApi::class.java) }
    singleOf(::StatusMessageRepository) { bind<Marker>() }
    singleOf(::MainComponent) { bind<MainComponentMarker>() }
    singleOf(::StatusMessageComponent) { bind<StatusMessageMarker>() }

    viewModelOf(::MainViewModel)
    viewModelOf(::OnboardingViewModel)
    single<AppInfo> { AppInfo() }
    singleOf(::VersionStorage)
    singleOf(::AnalyticsTracker)
}
