package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

// Effect that writes the new progress, as a fraction, into the remembered progress state.
internal class ProfileFragmentHomeProfileItemClosure1x1(
    private val progress: Int,
    private val progressState: MutableState<Float>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The float divisor avoids integer division: a progress of 40 becomes 0.4f, not 0.
        progressState.value = progress / 100f
    }
}
