/*
 * Builds a Koin module that registers the status and consent implementations as singletons under
 * their interface types, plus a FunctionViewModel factory.
 */
package dk.selvelix.featureBetaDisclaimer.di

import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerConsentImpl
import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerConsent
import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerStatus
import dk.selvelix.featureBetaDisclaimer.data.BetaDisclaimerStatusImpl
import faq.viewmodel.FunctionViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val betaDisclaimerModule = module {
    // singleOf takes constructor parameters from Koin and reuses one instance per container.
    singleOf(::BetaDisclaimerStatusImpl) bind BetaDisclaimerStatus::class
    singleOf(::BetaDisclaimerConsentImpl) bind BetaDisclaimerConsent::class
    viewModelOf(::FunctionViewModel)
}
