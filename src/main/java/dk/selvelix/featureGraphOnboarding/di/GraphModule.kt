package dk.selvelix.featureGraphOnboarding.di

import graphonboarding.GraphOnboardingViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/**
 * Koin module for the Graph Onboarding feature.
 *
 * Provides [GraphOnboardingViewModel]; its storage dependency is resolved from another Koin module.
 */
val graphModule = module {
    // Koin fills each constructor parameter from its definitions when building it.
    viewModelOf(::GraphOnboardingViewModel)
}
