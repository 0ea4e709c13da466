package app.consumption.contract;

public interface PreferencesStore {
    void setPinCode(String pinCode);

    void clearPins();
}
