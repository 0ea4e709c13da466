package dk.selvelix.coreUtils.di

import a6.MappingKeyFactory
import app.format.DefaultOrderRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import pe.OrderRepository
import qe.AnalyticsTracker
import qe.ComponentConfig

internal object CoreUtilsModuleCoreUtilsModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::ComponentConfig) bind AnalyticsTracker::class
        module.single<OrderRepository> { DefaultOrderRepository(MappingKeyFactory.fromScope(this)) }
    }
}
