package app.format;

// Represents a successful state with data
public final class Data extends UiState {
    public final Object value;
    
    /**
     * The value may be null; unlike Failure, nothing is checked here.
     */
    public Data(Object value) {
        this.value = value;
    }
}
