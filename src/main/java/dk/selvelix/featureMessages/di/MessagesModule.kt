package dk.selvelix.featureMessages.di

import androidx.fragment.app.s0_2
import zg.EmptyStateViewModel
import navigation.FragmentNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import app.viewmodel.PriceDetailsScreenViewModel

val messagesModule = module {

    factory { (fragmentManager: s0_2) ->
        FragmentNavigator(fragmentManager = fragmentManager)
    }

    viewModel<EmptyStateViewModel> {
        EmptyStateViewModel(
            navigator = get(),
        )
    }

    viewModel<PriceDetailsScreenViewModel> {
        PriceDetailsScreenViewModel(navigator = get())
    }

}
