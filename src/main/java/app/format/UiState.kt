package app.format

/** What a screen shows: its data, a load under way, or the failure that stopped the load. */
sealed class UiState<out T> {
    data class Data<out T>(val value: T) : UiState<T>()

    data object Loading : UiState<Nothing>()

    data class Failure(val exception: Throwable) : UiState<Nothing>()
}

typealias Data<T> = UiState.Data<T>

typealias Loading = UiState.Loading

typealias Failure = UiState.Failure
