/*
 * Provides the single shared instance of a field-less WelvaToEvent subclass.
 */
package app.welvato;

public final class Default extends WelvaToEvent {
    public static final Default INSTANCE = new Default();
}
