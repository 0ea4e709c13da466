/*
 * Holds a list of notification settings and a page state as an immutable value, with equality,
 * hashing and a copy helper. The constructor requires both parts to be non-null and every list
 * entry to be a NotificationSetting.Group. copy builds a new state by taking each part either from
 * its arguments or from an existing state, as chosen by a bit mask.
 */
package app.welvato;

import dk.selvelix.featurePushNotifications.ui.welvaTo.PageState;
import dk.selvelix.sharedEntities.settings.NotificationSetting;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;


public final class WelvaToState {
    public final PageState pageState;
    public final List toggleStates;

    public WelvaToState(List list, PageState welvaToState$PageState) {
        Intrinsics.checkNotNullParameter(list, "toggleStates");
        Intrinsics.checkNotNullParameter(welvaToState$PageState, "pageState");
        this.toggleStates = list;
        this.pageState = welvaToState$PageState;
        // An empty list passes. An entry that is not a Group throws NoWhenBranchMatchedException,
        // and an entry that is not a NotificationSetting fails first with ClassCastException.
        if (!list.isEmpty())
            for (Object next : list) {
                if (!(((NotificationSetting) next) instanceof NotificationSetting.Group)) {
                    throw new NoWhenBranchMatchedException();
                }
            }
    }

    // Bit 1 of mask keeps the given state's toggle states, bit 2 its page state.
    public static WelvaToState copy(WelvaToState state, ArrayList list, PageState pageState, int mask) {
        // For example, mask 3 ignores both arguments and rebuilds the old values. Mask 1 keeps the
        // old list and takes pageState from the argument, and mask 0 uses both arguments.
        List toggleStates = list;
        if ((mask & 1) != 0) {
            toggleStates = state.toggleStates;
        }
        if ((mask & 2) != 0) {
            pageState = state.pageState;
        }
        // This throws NullPointerException when state is null, even with mask 0, where neither of
        // the state's fields was read.
        state.getClass();
        Intrinsics.checkNotNullParameter(toggleStates, "toggleStates");
        Intrinsics.checkNotNullParameter(pageState, "pageState");
        return new WelvaToState(toggleStates, pageState);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WelvaToState)) {
            return false;
        }
        WelvaToState welvaToState = (WelvaToState) obj;
        return Intrinsics.areEqual(this.toggleStates, welvaToState.toggleStates) && this.pageState == welvaToState.pageState;
    }

    public final int hashCode() {
        // The hash is 31 * listHash + pageStateHash, using the same two parts that equals
        // compares.
        return this.pageState.hashCode() + (this.toggleStates.hashCode() * 31);
    }

    public final String toString() {
        return "WelvaToState(toggleStates=" + this.toggleStates + ", pageState=" + this.pageState + ")";
    }
}
