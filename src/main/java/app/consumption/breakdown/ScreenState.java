/*
 * Base for the screen states, holding two optional dates and a unit. Subclasses that store their
 * own copies override the three getters, so a getter may return a field other than the base field.
 */
package app.consumption.breakdown;

import dk.selvelix.sharedEntities.MeasurementUnit;

import java.time.LocalDate;

public abstract class ScreenState {
    public final LocalDate firstDate;
    public final LocalDate secondDate;
    public final MeasurementUnit unit;

    public ScreenState(LocalDate firstDate, LocalDate secondDate, MeasurementUnit unit) {
        this.firstDate = firstDate;
        this.secondDate = secondDate;
        this.unit = unit;
    }

    public LocalDate getFirstDate() {
        return this.firstDate;
    }

    public LocalDate getSecondDate() {
        return this.secondDate;
    }

    public MeasurementUnit getUnit() {
        return this.unit;
    }
}
