package destinations;

import a2.j_2;

import navigation.Destination;

import nk.c_2;

public final class ConsumptionInfoScreen implements Destination {
    public final String title;

    public ConsumptionInfoScreen(String title) {
        this.title = title;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConsumptionInfoScreen)) {
            return false;
        }
        ConsumptionInfoScreen consumptionInfoScreen = (ConsumptionInfoScreen) obj;
        if (!c_2.e(this.title, consumptionInfoScreen.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.title;
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        return j_2.p(new StringBuilder("ConsumptionInfoScreen(title="), this.title, ")");
    }
}
