/*
 * Handles a back press in two ways. If the topmost fragment has child back stack entries, its own
 * navigator handles the press. Otherwise the handler signals the event flow and pops this
 * manager's back stack.
 */
package app.navigation.back;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import coreNavigation.NavigableFragment;
import coreNavigation.ScreenNavigator;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class FragmentBackHandler implements ScreenNavigator {
    public final FragmentManager fragmentManager;
    public final EventFlowHolder eventHolder;

    public FragmentBackHandler(FragmentManager fm, EventFlowHolder eventHolder) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fragmentManager = fm;
        this.eventHolder = eventHolder;
    }

    @Override
    public boolean onBackPressed() {
        Fragment currentFragment;

        currentFragment = (Fragment) CollectionsKt.lastOrNull(fragmentManager.getFragments());
        final NavigableFragment navHost = currentFragment instanceof NavigableFragment ? (NavigableFragment) currentFragment : null;
        final ScreenNavigator onBackPressedHandler = navHost != null ? navHost.getNavigator() : null;
        // Delegates only when the top fragment is a NavigableFragment with a navigator and a
        // non-empty child back stack; that navigator's result is returned unchanged.
        if (onBackPressedHandler != null && currentFragment.getChildFragmentManager().getBackStackEntryCount() != 0) {
            return onBackPressedHandler.onBackPressed();
        }

        final EventFlowHolder eventHolder = this.eventHolder;
        if (eventHolder != null) {
            // The signal is sent before the pop, and it is sent even when there is nothing to pop.
            eventHolder.events.tryEmit(Unit.INSTANCE);
        }

        if (fragmentManager.getBackStackEntryCount() != 0) {
            fragmentManager.popBackStack();
            return true;
        }
        return false;
    }

}
