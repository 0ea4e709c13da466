package app.consumption.contract;

public interface ProfileBaseRepository {
    boolean isSessionActive();
}
