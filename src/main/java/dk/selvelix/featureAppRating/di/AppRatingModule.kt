/*
 * Koin module for the app-rating feature, holding singletons for the feedback API, repositories,
 * component and storage, plus view-model factories; constructor references let Koin fill each
 * parameter from other definitions.
 */
package dk.selvelix.featureAppRating.di

import api.FeedbackApi
import dk.selvelix.featureAppRating.data.repository.FeedbackRepository
import dk.selvelix.featureAppRating.data.repository.RatingRepository
import dk.selvelix.featureAppRating.data.storage.RatingStorage
import dk.selvelix.featureAppRating.domain.component.RatingComponent
import dk.selvelix.featureAppRating.domain.component.RatingComponentApi
import dk.selvelix.featureAppRating.ui.form.RatingFormViewModel
import dk.selvelix.featureAppRating.ui.start.RatingStartViewModel
import retrofit2.Retrofit
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.module.dsl.viewModel
import org.koin.core.module.dsl.viewModelOf
import org.koin.dsl.module
import pk.AppInfo
import viewmodel.SettingsViewModel

val appRatingModule = module {

    // get<Retrofit>() needs a Retrofit definition in a loaded module, or resolving FeedbackApi
    // fails on first request.
    single<FeedbackApi> {
        get<Retrofit>().create(FeedbackApi::class.java)
    }

    // The single RatingRepository instance is also returned for FeedbackRepository requests.
    singleOf(::RatingRepository) {
        bind<FeedbackRepository>()
    }

    singleOf(::RatingComponent) {
        bind<RatingComponentApi>()
    }

    singleOf(::RatingStorage)

    singleOf(::AppInfo)

    // View models are created per owner, not shared like the singletons.
    viewModelOf(::RatingStartViewModel)

    viewModelOf(::RatingFormViewModel)
    
    viewModel {
        SettingsViewModel()
    }

}
