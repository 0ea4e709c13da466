/*
 * Koin definitions for the messages feature: a navigator and two view models, each view model
 * taking one graph-resolved dependency.
 */
package dk.selvelix.featureMessages.di

import androidx.fragment.app.FragmentManager
import zg.EmptyStateViewModel
import dk.selvelix.featureMessages.navigation.FragmentNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.viewmodel.PriceDetailsScreenViewModel

val messagesModule = module {

    // Builds a new instance on each request, and callers must pass the FragmentManager as a
    // parameter.
    factory { (fragmentManager: FragmentManager) ->
        FragmentNavigator(fragmentManager = fragmentManager)
    }

    viewModel<EmptyStateViewModel> {
        EmptyStateViewModel(
            get(),
        )
    }

    viewModel<PriceDetailsScreenViewModel> {
        PriceDetailsScreenViewModel(get())
    }

}
