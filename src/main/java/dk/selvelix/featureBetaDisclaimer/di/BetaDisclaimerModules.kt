package dk.selvelix.featureBetaDisclaimer.di

import betaconsent.BetaDisclaimerConsentImpl
import betadisclaimer.BetaDisclaimerConsent
import betadisclaimer.BetaDisclaimerStatus
import betastatus.BetaDisclaimerStatusImpl
import faq.viewmodel.FunctionViewModel
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.bind
import org.koin.dsl.module

val betaDisclaimerModule = module {
    singleOf(::BetaDisclaimerStatusImpl) bind BetaDisclaimerStatus::class
    singleOf(::BetaDisclaimerConsentImpl) bind BetaDisclaimerConsent::class
    viewModelOf(::FunctionViewModel)
}
