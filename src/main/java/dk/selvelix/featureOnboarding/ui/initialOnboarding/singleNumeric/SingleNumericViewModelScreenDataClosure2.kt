package dk.selvelix.featureOnboarding.ui.initialOnboarding.singleNumeric

import numericinput.SingleNumericScreenData

// Keeps the latest screen data on the view model.
internal class SingleNumericViewModelScreenDataClosure2(
    private val viewModel: SingleNumericViewModel
) : suspend (SingleNumericScreenData) -> Unit {

    override suspend fun invoke(screenData: SingleNumericScreenData) {
        // OkAction, Text and Delete read the typed value from screenState, so it must follow each
        // emission.
        viewModel.screenState = screenData
    }
}
