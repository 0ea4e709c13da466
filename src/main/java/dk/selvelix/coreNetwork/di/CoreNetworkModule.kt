package dk.selvelix.coreNetwork.di

import `as`.x_2
import `as`.y_2
import bs.b_2
import ee.TokenProvider
import et.q0_2
import context.ContextHolder
import ge.EnvironmentProvider
import hb.n_2
import ht.a_2
import java.util.Date
import java.util.concurrent.TimeUnit
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import qc.d0_2
import qc.e_2
import qc.f0
import qc.f_2
import qc.r_2
import app.consumption.contract.ConsumptionUiEffect
import app.consumption.contract.HttpClientHolder

val coreNetworkModule: Module = module(moduleDeclaration = CoreNetworkModuleCoreNetworkModuleClosure)

internal object CoreNetworkModuleCoreNetworkModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::ContextHolder) bind EnvironmentProvider::class

        module.single {
            val builder = x_2()
            val httpClientHolder = get<HttpClientHolder>()
            val consumptionUiEffect = get<ConsumptionUiEffect>()
            builder.d.add(consumptionUiEffect)
            builder.g = httpClientHolder
            val unit = TimeUnit.SECONDS
            builder.r = b_2.b(30L, unit)
            builder.s = b_2.b(30L, unit)
            y_2(builder)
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
                ).mapNotNull { getOrNull<r_2>(named(it)) }
            val notificationTypeAdapter = get<Any>(named("MODULE_SETTINGS_NOTIFICATION_TYPE_ADAPTER"))
            val builder = n_2()
            adapters.forEach { adapter ->
                builder.b(adapter)
            }
            builder.a(notificationTypeAdapter)
            builder.b(e_2(Date::class.java, 1, f0(9)))
            builder.b(f_2(6))
            d0_2(builder)
        }

        module.single {
            get<EnvironmentProvider>()
            val builder = q0_2()
            builder.b = get<y_2>()
            // Base URL of the production environment
            builder.a("https://api.app.provider.example/")
            val moshi = get<d0_2>()
            builder.d.add(a_2(moshi, true, false, false))
            builder.b()
        }

        module.factory {
            TokenProvider()
        }
    }
}
