package destinations;

import a2.j_2;

import nk.c_2;

public final class CO2InfoBottomSheet extends BaseScreenDestination {
    public final String zone;

    public CO2InfoBottomSheet(String zone) {
         super();
        this.zone = zone;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CO2InfoBottomSheet)) {
            return false;

        }
        CO2InfoBottomSheet co2InfoBottomSheet = (CO2InfoBottomSheet) obj;
        if (!c_2.e(this.zone, co2InfoBottomSheet.zone)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.zone.hashCode();
    }

    @Override
    public final String toString() {
        return j_2.p(new StringBuilder("CO2InfoBottomSheet(zone="), this.zone, ")");
    }
}
