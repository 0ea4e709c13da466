/*
 * Wires the network stack into Koin. ContextHolder is bound as EnvironmentProvider. The
 * OkHttpClient takes its interceptor and authenticator from the container. Moshi is assembled from
 * qualified adapter factories, and Retrofit is built from that client and Moshi. The singles share
 * one instance each, while TokenProvider is a factory that gives a new object per request.
 */
package dk.selvelix.coreNetwork.di

import auth.TokenProvider
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Rfc3339DateJsonAdapter
import context.ContextHolder
import receiver.ContextReceiver as EnvironmentProvider
import java.util.Date
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import app.consumption.contract.ConsumptionUiEffect
import app.consumption.contract.ConsumptionUiState as HttpClientHolder

val coreNetworkModule: Module = module(moduleDeclaration = CoreNetworkModuleCoreNetworkModuleClosure)

internal object CoreNetworkModuleCoreNetworkModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        // The Retrofit definition below resolves this single through the EnvironmentProvider type.
        module.singleOf(::ContextHolder) bind EnvironmentProvider::class

        module.single {
            val builder = OkHttpClient.Builder()
            // Both dependencies must be declared elsewhere in the container, or get throws when
            // the client is first resolved.
            val httpClientHolder = get<HttpClientHolder>()
            val consumptionUiEffect = get<ConsumptionUiEffect>()
            builder.addInterceptor(consumptionUiEffect)
            builder.authenticator(httpClientHolder)
            val unit = TimeUnit.SECONDS
            // Only connect and read timeouts are set to 30 seconds, so the write timeout keeps
            // OkHttp's default.
            builder.connectTimeout(30L, unit)
            builder.readTimeout(30L, unit)
            builder.build()
        }

        module.single {
            // Adapter factories are only registered when present under their qualifier
            val adapters =
                listOf(
                    "MODULE_ONBOARDING_ANSWERS_ADAPTER",
                    "QUALIFIER_CHEAPEST_TIME_TIMESLOT_ADAPTER",
                    "MODULE_SETTINGS_NOTIFICATION_ADAPTER",
                    "QUALIFIER_ONBOARDING_QUESTIONS_ADAPTER",
                    "QUALIFIER_ARTICLE_MODULE_ADAPTER",
                    "QUALIFIER_PROMOTION_ADAPTER",
                    "QUALIFIER_IMAGE_SIZE_ADAPTER",
                ).mapNotNull { getOrNull<JsonAdapter.Factory>(named(it)) }
            // Unlike the factories above, this adapter is required, and get throws if it is
            // missing.
            val notificationTypeAdapter = get<Any>(named("MODULE_SETTINGS_NOTIFICATION_TYPE_ADAPTER"))
            val builder = Moshi.Builder()
            adapters.forEach { adapter ->
                builder.add(adapter)
            }
            // Moshi consults adapters in the order they are added. The qualified factories
            // therefore take precedence over this adapter and over the Date adapter added last.
            builder.add(notificationTypeAdapter)
            builder.add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe())
            builder.build()
        }

        module.single {
            // The result is discarded. The call only makes EnvironmentProvider resolve before
            // Retrofit is built.
            get<EnvironmentProvider>()
            val builder = Retrofit.Builder()
            // The system property selvelix.api.url, when set, overrides the default base URL
            // below.
            builder.client(get<OkHttpClient>())
            // Base URL of the production environment
            builder.baseUrl(System.getProperty("selvelix.api.url", "https://api.app.provider.example/"))
            val moshi = get<Moshi>()
            // Lenient mode lets the converter accept JSON that strict parsing would reject.
            builder.addConverterFactory(MoshiConverterFactory.create(moshi).asLenient())
            builder.build()
        }

        // A factory, so every injection gets a fresh TokenProvider.
        module.factory {
            TokenProvider()
        }
    }
}
