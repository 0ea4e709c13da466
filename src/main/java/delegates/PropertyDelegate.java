/*
 * Holds one mutable value for a Kotlin delegated property, starting at initialValue. getValue and
 * setValue only check that thisRef and property are non-null, and otherwise ignore them.
 */
package delegates;

import kotlin.jvm.internal.Intrinsics;

import kotlin.reflect.KProperty;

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

    public final T getValue(Object thisRef, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        return this.value;
    }

    /**
     * Replaces value but not initialValue: after new PropertyDelegate<>(0, 5) and setValue(r, 7,
     * p), getValue returns 7 while initialValue stays 5.
     */
    public final void setValue(Object thisRef, T newValue, KProperty property) {
        Intrinsics.checkNotNullParameter(thisRef, "thisRef");
        Intrinsics.checkNotNullParameter(property, "property");
        this.value = newValue;
    }
}
