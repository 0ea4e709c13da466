/*
 * Declares a Koin module that registers OnboardingApi as one shared instance, with its constructor
 * dependencies resolved through singleOf.
 */
package dk.selvelix.coreNavigation.di

import onboarding.OnboardingApi
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

val navigationModule: Module = module(moduleDeclaration = NavigationModuleNavigationModuleClosure)

internal object NavigationModuleNavigationModuleClosure : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.singleOf(::OnboardingApi)
    }
}
