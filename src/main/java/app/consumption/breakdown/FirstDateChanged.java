package app.consumption.breakdown;

import common.BaseModel;

import java.time.LocalDate;

public final class FirstDateChanged extends BaseModel {
    public final LocalDate date;

    public FirstDateChanged(LocalDate date) {
        BaseModel.checkParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FirstDateChanged)) {
            return false;
        }
        if (!BaseModel.isEqual(this.date, ((FirstDateChanged) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "FirstDate(date=" + this.date + ")";
    }
}
