/*
 * Declares the Koin singletons for the settings data layer. SettingsApi is built from a Retrofit
 * instance that must already be in the graph, and SettingsRepository resolves its four
 * dependencies from the graph. Two JSON adapter objects are registered under named qualifiers.
 */
package dk.selvelix.dataSettings.di

import dk.selvelix.dataSettings.data.adapter.NotificationSettingsAdapterHolder
import dk.selvelix.dataSettings.data.adapter.NotificationSettingsTypeAdapter
import dk.selvelix.dataSettings.data.repository.SettingsRepository
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import com.squareup.moshi.JsonAdapter
import retrofit2.Retrofit
import xe.SettingsApi
import app.result.FeatureFlagProvider

val settingsDataModule = module {

    single<SettingsApi> {
        get<Retrofit>().create(SettingsApi::class.java)
    }

    // Binding to FeatureFlagProvider makes requests for that interface return this same repository
    // instance.
    single<SettingsRepository> {
        SettingsRepository(
            api = get(),
            userSession = get(),
            modelStorage = get(),
            coreStorage = get(),
        )
    }.bind<FeatureFlagProvider>()

    single<JsonAdapter.Factory>(named("MODULE_SETTINGS_NOTIFICATION_ADAPTER")) {
        // The cast throws ClassCastException when this singleton is first resolved if the value is
        // not a JsonAdapter.Factory.
        NotificationSettingsAdapterHolder.notificationSettingsAdapter.value as JsonAdapter.Factory
    }

    // bind<Any>() also registers this adapter under the Any type.
    single(named("MODULE_SETTINGS_NOTIFICATION_TYPE_ADAPTER")) {
        NotificationSettingsTypeAdapter()
    }.bind<Any>()
}
