package app.ui.screen;

import dk.selvelix.sharedEntities.Period;
import navigation.Destination;
import runtime.Checks;

public final class ElectricityDetails implements Destination {
    public final Period period;

    public ElectricityDetails(Period period) {
        Checks.checkParameter(period, "period");
        this.period = period;
        }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ElectricityDetails)) return false;
        ElectricityDetails that = (ElectricityDetails) obj;
        if (this.period != that.period) return false;
        return true;
        }

    @Override
    public int hashCode() {
        return this.period.hashCode();
        }

    @Override
    public String toString() {
        return "ElectricityDetails(period=" + this.period + ")";
        }
}
