package app.navigation.back;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.q0_2;
import androidx.fragment.app.s0_2;

import backnav.BackHandlerOwner;
import backnav.BackPressHandler;

import base.Unit;

import kotlin.collections.f_2;

import runtime.Intrinsics;

public abstract class FragmentBackHandler implements BackPressHandler {
    public final s0_2 fm;
    public final EventFlowHolder eventHolder;

    public FragmentBackHandler(s0_2 fm, EventFlowHolder eventHolder) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        this.fm = fm;
        this.eventHolder = eventHolder;
    }

    @Override
    public boolean handleBack() {
        Fragment currentFragment;

        currentFragment = (Fragment) f_2.l1(delegates.J());
        final BackHandlerOwner navHost = currentFragment instanceof BackHandlerOwner ? (BackHandlerOwner) currentFragment : null;
        final BackPressHandler onBackPressedHandler = navHost != null ? navHost.getBackHandler() : null;
        if (onBackPressedHandler != null && currentFragment.getChildFragmentManager().G() != 0) {
            return onBackPressedHandler.handleBack();
        }

        final EventFlowHolder eventHolder = this.eventHolder;
        if (eventHolder != null) {
            eventHolder.events.j(Unit.INSTANCE);
        }

        if (delegates.G() != 0) {
            fm.w(new q0_2(fm, null, -1, 0), false);
            return true;
        }
        return false;
    }

}
