package app.format;

// Base class for loading, data and failure states
public abstract class UiState {
}
