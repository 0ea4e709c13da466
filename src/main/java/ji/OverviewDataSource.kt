package ji

import app.format.Data
import app.format.Failure
import app.format.UiState
import app.overview2.ContentChanged
import app.overview2.LoadingFailure
import app.overview2.Overview
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import mapping.MappingKeyFactory
import onboarding.contract.OverviewBinding

/** Holds the signed-in overview's state, which the overview's component updates. */
class OverviewDataSource : OverviewBinding {
    private val mutableState = MutableStateFlow<UiState<Overview>>(app.format.Loading)
    val state: StateFlow<UiState<Overview>> = mutableState
    override val flow: Flow<UiState<Overview>> get() = state

    fun update(change: MappingKeyFactory) {
        mutableState.value = when (change) {
            is ContentChanged -> Data(change.overview)
            is LoadingFailure -> Failure(change.error)
            else -> app.format.Loading
        }
    }
}
