package dk.selvelix.featureOnboarding.ui.initialOnboarding.homeSize

import app.homesize.HomeSizeScreenData

// Remembers the latest emitted screen data on the view model
internal class HomeSizeViewModelScreenDataClosure2(
    private val viewModel: HomeSizeViewModel
) : suspend (HomeSizeScreenData) -> Unit {

    /**
     * Runs before each value reaches collectors, keeping currentScreen in step with the display.
     */
    override suspend fun invoke(screenData: HomeSizeScreenData) {
        viewModel.currentScreen = screenData
    }
}
