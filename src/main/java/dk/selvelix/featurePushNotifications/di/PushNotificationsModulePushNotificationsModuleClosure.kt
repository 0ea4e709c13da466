package dk.selvelix.featurePushNotifications.di

import datasource.WarningsPromoDataSourceImpl
import dependencies.DependencyContainer
import domain.WarningsPromoDataSource
import domain.WarningsPromoRepository
import network.NetworkService
import notifications.settings.NotificationsSettingsGroupViewModel
import onboarding.OnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import repository.WarningsPromoRepositoryImpl
import app.welvato.WelvaToViewModel

internal object PushNotificationsModulePushNotificationsModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModelOf(::WelvaToViewModel)

        module.viewModelOf(::OnboardingViewModel)

        module.viewModelOf(::NotificationsSettingsGroupViewModel)

        module.singleOf(::WarningsPromoRepositoryImpl) bind WarningsPromoRepository::class

        module.singleOf(::WarningsPromoDataSourceImpl) bind WarningsPromoDataSource::class

        module.single<NetworkService> {
            get<DependencyContainer>().create(NetworkService::class.java)
        }
    }
}
