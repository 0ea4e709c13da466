package app.consumption.contract;

public interface ConsumptionViewCallback {
}
