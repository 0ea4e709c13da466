package viewmodel;

import base.BaseViewModel;

public final class SettingsViewModel extends BaseViewModel {
}
