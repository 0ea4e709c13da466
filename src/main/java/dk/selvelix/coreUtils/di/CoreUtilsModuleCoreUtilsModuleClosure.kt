/*
 * Declares Koin singletons: ComponentConfig, also bound as AnalyticsTracker, and ContextStrings
 * served as OrderRepository.
 */
package dk.selvelix.coreUtils.di

import app.format.ContextStrings
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import pe.OrderRepository
import qe.AnalyticsTracker
import qe.ComponentConfig

internal object CoreUtilsModuleCoreUtilsModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::ComponentConfig) bind AnalyticsTracker::class
        // Needs Koin started with androidContext, or resolution throws.
        module.single<OrderRepository> { ContextStrings(androidContext()) }
    }
}
