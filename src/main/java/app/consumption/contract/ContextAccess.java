package app.consumption.contract;

public interface ContextAccess {
}
