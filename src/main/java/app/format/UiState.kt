package app.format

/** The state of content that loads: loading, its data, or the failure that stopped it. */
sealed class UiState<out T>

/** Content that has loaded. */
data class Data<out T>(val value: T) : UiState<T>()

/** Content that is loading. */
data object Loading : UiState<Nothing>()

/** Content that failed to load, with the reason. */
data class Failure(val exception: Throwable) : UiState<Nothing>()
