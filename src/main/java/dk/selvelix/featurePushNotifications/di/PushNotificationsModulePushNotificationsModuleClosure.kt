/*
 * Registers this feature's Koin definitions on a given module: two view models, repository and
 * data source singletons bound to their interfaces, and a NetworkService.
 */
package dk.selvelix.featurePushNotifications.di

import dk.selvelix.featurePushNotifications.data.repository.WarningsPromoDataSourceImpl
import retrofit2.Retrofit
import dk.selvelix.featurePushNotifications.data.repository.WarningsPromoDataSource
import dk.selvelix.featurePushNotifications.data.repository.WarningsPromoRepository
import network.NetworkService
import notifications.settings.NotificationsSettingsGroupViewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import dk.selvelix.featurePushNotifications.data.repository.WarningsPromoRepositoryImpl
import app.welvato.WelvaToViewModel

internal object PushNotificationsModulePushNotificationsModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.viewModelOf(::WelvaToViewModel)

        module.viewModelOf(::NotificationsSettingsGroupViewModel)

        // bind lets consumers ask for the interface type and receive the one shared implementation
        // instance.
        module.singleOf(::WarningsPromoRepositoryImpl) bind WarningsPromoRepository::class

        module.singleOf(::WarningsPromoDataSourceImpl) bind WarningsPromoDataSource::class

        // This needs a Retrofit instance that Koin can resolve; the service proxy is created once,
        // on first request.
        module.single<NetworkService> {
            get<Retrofit>().create(NetworkService::class.java)
        }
    }
}
