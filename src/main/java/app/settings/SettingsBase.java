/*
 * Declares an abstract, member-less base type in the settings package.
 */
package app.settings;

public abstract class SettingsBase {
}
