/*
 * Value holder for a green energy percentage. Two instances are equal exactly when their integers
 * match, and the hash follows that integer.
 */
package widget;



public final class WidgetGreenEnergy {
    public final int greenEnergyPercentage;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WidgetGreenEnergy)) {
            return false;
        }
        return this.greenEnergyPercentage == ((WidgetGreenEnergy) obj).greenEnergyPercentage;
    }

    public int hashCode() {
        return Integer.hashCode(this.greenEnergyPercentage);
    }

    public String toString() {
        return "WidgetGreenEnergy(greenEnergyPercentage=" + this.greenEnergyPercentage + ")";
    }

    /**
     * Stores the integer as given, with no bounds applied, so 42 prints as
     * WidgetGreenEnergy(greenEnergyPercentage=42).
     */
    public WidgetGreenEnergy(int i) {
        this.greenEnergyPercentage = i;
    }
}
