package app.consumption.breakdown;

import common.BaseModel;

import java.time.LocalDate;

public final class SecondDatePickerDismissed extends ViewAction {
    public final LocalDate date;

    public SecondDatePickerDismissed(LocalDate date) {
        BaseModel.checkParameter(date, "date");
        this.date = date;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SecondDatePickerDismissed)) {
            return false;
        }
        if (!BaseModel.isEqual(this.date, ((SecondDatePickerDismissed) obj).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "SecondDatePickerDismissed(date=" + this.date + ")";
    }
}
