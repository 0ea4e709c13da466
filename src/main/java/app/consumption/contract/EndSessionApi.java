package app.consumption.contract;

public interface EndSessionApi {
}
