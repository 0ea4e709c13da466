package app.consumption.contract;

public interface SecurityRepository {
}
