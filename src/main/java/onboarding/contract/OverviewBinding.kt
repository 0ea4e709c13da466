package onboarding.contract

import app.format.UiState
import app.overview2.Overview
import kotlinx.coroutines.flow.Flow

/** The signed-in overview's state as the screens read it. */
interface OverviewBinding {
    val flow: Flow<UiState<Overview>>
}
