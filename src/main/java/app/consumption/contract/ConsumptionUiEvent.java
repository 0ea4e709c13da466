package app.consumption.contract;

public interface ConsumptionUiEvent {
}
