package app.solteVik;

import dk.selvelix.sharedUi.overview.SelectedTimeInfo;

public final class SelectedTimeChanged extends SolteVikAction {
    public final SelectedTimeInfo selectedTimeInfo;
    public final int index;

    public SelectedTimeChanged(final SelectedTimeInfo selectedTimeInfo, final int index) {
        nk.c_2.j(selectedTimeInfo, "selectedTimeInfo");
        this.selectedTimeInfo = selectedTimeInfo;
        this.index = index;
    }
}
