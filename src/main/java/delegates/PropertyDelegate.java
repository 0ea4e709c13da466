package delegates;

import checks.Checks;

import properties.DelegatedProperty;

public final class PropertyDelegate<T> {
    // Identifies the delegate variant; every variant behaves the same way.
    public final int kind;
    public final T initialValue;
    public T value;

    public PropertyDelegate(int kind, T initialValue) {
        this.kind = kind;
        this.initialValue = initialValue;
        this.value = initialValue;
    }

    public final T getValue(Object thisRef, DelegatedProperty property) {
        Checks.requireParameter(thisRef, "thisRef");
        Checks.requireParameter(property, "property");
        return this.value;
    }

    public final void setValue(Object thisRef, T newValue, DelegatedProperty property) {
        Checks.requireParameter(thisRef, "thisRef");
        Checks.requireParameter(property, "property");
        this.value = newValue;
    }
}
