package app.consumption.breakdown;

import common.BaseModel;

import java.time.LocalDate;

public final class SecondDateChanged extends BaseModel {
    public final LocalDate date;

    public SecondDateChanged(LocalDate date) {
        BaseModel.checkParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondDateChanged)) {
            return false;
        }
        if (!BaseModel.isEqual(this.date, ((SecondDateChanged) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "SecondDate(date=" + this.date + ")";
    }
}
