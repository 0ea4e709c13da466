/*
 * Subclass of SettingsFlow that adds no fields or methods.
 */
package overview.module;

import settings.SettingsFlow;

public final class ModuleStatusReceiver extends SettingsFlow {
}
