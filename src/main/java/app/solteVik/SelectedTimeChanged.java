/*
 * Action carrying the selected time info and its index; the info must be non-null, the index is
 * unchecked, and instances compare by identity.
 */
package app.solteVik;

import kotlin.jvm.internal.Intrinsics;

import dk.selvelix.sharedUi.overview.SelectedTimeInfo;

public final class SelectedTimeChanged extends SolteVikAction {
    public final SelectedTimeInfo selectedTimeInfo;
    public final int index;

    public SelectedTimeChanged(final SelectedTimeInfo selectedTimeInfo, final int index) {
        Intrinsics.checkNotNullParameter(selectedTimeInfo, "selectedTimeInfo");
        this.selectedTimeInfo = selectedTimeInfo;
        this.index = index;
    }
}
