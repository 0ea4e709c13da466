package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A value that the app keeps in memory for the session and that screens observe. */
open class SettingsFlow {
    private val state = MutableStateFlow<Any?>(null)

    val flow: StateFlow<Any?> = state.asStateFlow()

    val value: Any?
        get() = state.value

    fun set(value: Any?) {
        state.value = value
    }
}
