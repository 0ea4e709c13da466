package dk.selvelix.featureSettings.ui.profile

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

// Initial value of the home profile item's progress state.
internal object ProfileFragmentHomeProfileItemAnimProgressClosure2 : () -> MutableState<Float> {
    /**
     * Starts at 0f, so the state reads as empty until an effect writes a progress value.
     */
    override fun invoke(): MutableState<Float> = mutableStateOf(0.0f)
}
