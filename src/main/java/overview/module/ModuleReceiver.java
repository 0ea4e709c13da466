/*
 * Subclass of SettingsFlow that declares no members of its own.
 */
package overview.module;

import settings.SettingsFlow;

public final class ModuleReceiver extends SettingsFlow {
}
