/*
 * Exposes a Koin module whose declarations come from a closure instance.
 */
package dk.selvelix.featureOnboarding.di

import org.koin.dsl.module

val dynamicOnboardingModule = module(moduleDeclaration = DynamicOnboardingModuleDynamicOnboardingModuleClosure())
