/*
 * Koin wiring for analytics: one shared AnalyticsTracker that is also bound as
 * OnboardingPreferences, a single DeviceApi created from the injected Retrofit, and a new
 * DeviceTracker on each request.
 */
package dk.selvelix.coreAnalytics.di

import api.DeviceApi
import dk.selvelix.coreAnalytics.AnalyticsTracker
import dk.selvelix.coreAnalytics.deviceTracker.DeviceTracker
import retrofit2.Retrofit
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module
import preferences.OnboardingPreferences

val analyticsModule = module {
    singleOf(::AnalyticsTracker) bind OnboardingPreferences::class

    single<DeviceApi> {
        get<Retrofit>().create(DeviceApi::class.java)
    }

    factoryOf(::DeviceTracker)
}
