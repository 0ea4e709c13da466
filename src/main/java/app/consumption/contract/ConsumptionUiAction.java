package app.consumption.contract;

public interface ConsumptionUiAction {
}
