/*
 * Routes values from several sources to one MainViewModel, with the kind fixed at construction
 * choosing the action in k. Kind 0 resets the selected tab to OVERVIEW. Kind 2 hands a
 * MainViewModel$getStatusMessage$1 block and the config dispatcher to on.f_2.g0. Kinds 1 and 3
 * pass a Boolean to onFlagEmitted. Any other kind treats the value as a String that may trigger
 * widgetRepository.a. A suspending call's COROUTINE_SUSPENDED result is returned as is; otherwise
 * h_2.a is returned.
 */
package dk.selvelix.ui;

import androidx.lifecycle.t_2;

import config.ComponentConfig;

import dk.selvelix.coreAuth.domain.entity.SessionState;
import dk.selvelix.domain.entity.MainPageTab;
import dk.selvelix.featureWidgets.domain.entities.WidgetDeeplink;

import dr.i_2;

import fo.h_2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import lr.e_2;

import app.settings.ProfileInfo;

// collector for several MainViewModel flows; kind selects which one
public final class MainViewModelHandler implements e_2 {
    public final int kind;

    public final MainViewModel viewModel;

    public MainViewModelHandler(MainViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    /**
     * value is never read. Kind 1 awaits handleWidgetDeeplink when pendingDeeplink is non-null,
     * and every other kind, including 3, calls navigationHandler.a(ef.b_2.e).
     */
    public final Object onFlagEmitted(boolean value, jo.c_2 continuation) {
        Object result = h_2.a;
        int kind = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (kind) {
            case 1:
                {
                    WidgetDeeplink pendingDeeplink = mainViewModel.pendingDeeplink;
                    if (pendingDeeplink != null) {
                        Object handled = mainViewModel.handleWidgetDeeplink(pendingDeeplink, continuation);
                        if (handled == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = handled;
                        }
                    }
                    return result;
                }
            default:
                mainViewModel.navigationHandler.a(ef.b_2.e);
                return result;
        }
    }

    @Override
    public final Object k(Object obj, jo.c_2 continuation) {
        Object result = h_2.a;
        int kind = this.kind;
        MainViewModel mainViewModel = this.viewModel;
        switch (kind) {
            case 0:
                {
                    // The session value is unused; every emission just sets selectedTab to
                    // OVERVIEW.
                    SessionState sessionState = (SessionState) obj;
                    mainViewModel.selectedTab.i(MainPageTab.OVERVIEW);
                    return result;
                }
            case 1:
                return onFlagEmitted((Boolean) obj, continuation);
            case 2:
                {
                    ProfileInfo profileInfo = (ProfileInfo) obj;
                    mainViewModel.getClass();
                    on.f_2.g0(t_2.k(mainViewModel), ((ComponentConfig) mainViewModel.config).dispatcher, null,
                            new MainViewModel$getStatusMessage$1(mainViewModel, null), 2);
                    return result;
                }
            case 3:
                return onFlagEmitted((Boolean) obj, continuation);
            default:
                {
                    String value = (String) obj;
                    // The reload is skipped only when state is true and i_2.j0(value) is true;
                    // while state is false, every value triggers it.
                    if ((Boolean) mainViewModel.state.getValue() && !i_2.j0(value)
                            || !(Boolean) mainViewModel.state.getValue()) {
                        Object loaded = mainViewModel.widgetRepository.a(continuation);
                        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
                            result = loaded;
                        }
                    }
                    return result;
                }
        }
    }
}
