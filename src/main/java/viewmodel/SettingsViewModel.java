/*
 * View model that adds nothing to BaseViewModel beyond its own type.
 */
package viewmodel;

import dk.selvelix.coreUi.base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
}
