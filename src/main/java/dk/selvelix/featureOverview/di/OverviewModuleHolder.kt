package dk.selvelix.featureOverview.di

import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.featureOverview.domain.component.OverviewComponent
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleViewModel
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationViewModel
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewViewModel
import dk.selvelix.featureOverview.ui.solteVik.SolteVikViewModel
import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoViewModel
import fi.OverviewMapper
import onboarding.contract.OnboardingIntent
import onboarding.contract.OverviewBinding
import onboarding.contract.OverviewContract
import ji.OverviewDataSource
import li.ConsumptionBreakdownInfoViewModel
import overview.OverviewViewModel2
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import qc.OnboardingAdapter
import app.onboarding.dynamic.DynamicOnboardingState

object OverviewModuleHolder {
    val module: Module = module {
        single { OverviewMapper() }

        single<OnboardingAdapter>(named("QUALIFIER_CHEAPEST_TIME_TIMESLOT_ADAPTER")) { OnboardingAdapterDefinition.instance }
        single<OnboardingAdapter>(named("QUALIFIER_PROMOTION_ADAPTER")) { OnboardingAdapterDefinition.instance }
        single<OnboardingAdapter>(named("QUALIFIER_ARTICLE_MODULE_ADAPTER")) { OnboardingAdapterDefinition.instance }
        single<OnboardingAdapter>(named("QUALIFIER_IMAGE_SIZE_ADAPTER")) { OnboardingAdapterDefinition.instance }

        singleOf(::OverviewDataSource) bind OverviewBinding::class

        singleOf(::OverviewRepository) bind OnboardingIntent::class

        singleOf(::OverviewComponent) bind OverviewContract::class

        viewModelOf(::OverviewViewModel)
        viewModelOf(::OverviewViewModel2)
        viewModelOf(::CheapestTimeInfoViewModel)
        viewModelOf(::ConsumptionBreakdownInfoViewModel)
        viewModelOf(::DynamicOnboardingState)
        viewModelOf(::SolteVikViewModel)
        viewModelOf(::InspirationViewModel)


        viewModel<ArticleViewModel> {
            ArticleViewModelDefinition.instance
        }
    }
}
