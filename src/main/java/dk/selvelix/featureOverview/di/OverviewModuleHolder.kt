/*
 * Builds a Koin module for the overview feature: an API client made from the shared Retrofit
 * instance, four named Moshi adapter factories, and a data source, repository and component that
 * are also bound to contract interfaces. It also registers the view models. Singletons are built
 * once on first request and then shared, while each view model gets its dependencies through
 * get().
 */
package dk.selvelix.featureOverview.di

import dk.selvelix.featureOverview.data.adapter.MoshiAdapterFactoriesKt
import dk.selvelix.featureOverview.data.repository.OverviewRepository
import dk.selvelix.featureOverview.domain.component.OverviewComponent
import dk.selvelix.featureOverview.ui.inspiration.article.ArticleViewModel
import dk.selvelix.featureOverview.ui.inspiration.frontPage.InspirationViewModel
import dk.selvelix.featureOverview.ui.overviewScreen.OverviewViewModel
import dk.selvelix.featureOverview.ui.solteVik.SolteVikViewModel
import dk.selvelix.sharedEntities.adapter.PromotionAdapterFactoryHolder
import dk.selvelix.sharedUi.taxInfoScreen.CheapestTimeInfoViewModel
import retrofit2.Retrofit
import overview.api.OverviewApi as OverviewMapper
import onboarding.contract.OnboardingIntent
import onboarding.contract.OverviewBinding
import onboarding.contract.OverviewContract
import ji.OverviewDataSource
import li.ConsumptionBreakdownInfoViewModel
import overview.OverviewViewModel as OverviewInfoViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.bind
import org.koin.dsl.module
import com.squareup.moshi.JsonAdapter

object OverviewModuleHolder {
    val module: Module = module {
        // Needs a Retrofit single from another loaded module, or resolution fails the first time
        // this is requested.
        single { get<Retrofit>().create(OverviewMapper::class.java) }

        // Each factory is stored under its own string qualifier, so consumers must ask for it by
        // that exact name; the cast types the held value as a JsonAdapter.Factory.
        single<JsonAdapter.Factory>(named("QUALIFIER_CHEAPEST_TIME_TIMESLOT_ADAPTER")) { MoshiAdapterFactoriesKt.timeSlotMoshiAdapterFactory.value as JsonAdapter.Factory }
        single<JsonAdapter.Factory>(named("QUALIFIER_PROMOTION_ADAPTER")) { PromotionAdapterFactoryHolder.promotionAdapterFactory.value as JsonAdapter.Factory }
        single<JsonAdapter.Factory>(named("QUALIFIER_ARTICLE_MODULE_ADAPTER")) { MoshiAdapterFactoriesKt.articleModuleAdapterFactory.value as JsonAdapter.Factory }
        single<JsonAdapter.Factory>(named("QUALIFIER_IMAGE_SIZE_ADAPTER")) { MoshiAdapterFactoriesKt.imageSizeAdapterFactory.value as JsonAdapter.Factory }

        // Because of bind, the same instance resolves both as OverviewDataSource and as
        // OverviewBinding.
        singleOf(::OverviewDataSource) bind OverviewBinding::class

        singleOf(::OverviewRepository) bind OnboardingIntent::class

        singleOf(::OverviewComponent) bind OverviewContract::class

        viewModelOf(::OverviewViewModel)
        viewModelOf(::OverviewInfoViewModel)
        viewModelOf(::CheapestTimeInfoViewModel)
        viewModelOf(::ConsumptionBreakdownInfoViewModel)
        viewModelOf(::SolteVikViewModel)
        viewModelOf(::InspirationViewModel)


        // Declared by hand because the second argument, it.get(), comes from parameters the caller
        // passes at injection time, while the rest come from the container.
        viewModel<ArticleViewModel> {
            ArticleViewModel(get(), it.get(), get(), get(), get(), get())
        }
    }
}
