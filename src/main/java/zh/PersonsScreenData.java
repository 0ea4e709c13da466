package zh;

import a2.j_2;

import dk.selvelix.sharedEntities.domain.onboarding.Limit;

import nk.c_2;

public final class PersonsScreenData {
    public final String title;
    public final int selectedValue;
    public final Limit limit;

    public PersonsScreenData(String title, int selectedValue, Limit limit) {
        this.title = title;
        this.selectedValue = selectedValue;
        this.limit = limit;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PersonsScreenData)) {
            return false;
        }
        PersonsScreenData personsScreenData = (PersonsScreenData) other;
        return c_2.e(this.title, personsScreenData.title) && this.selectedValue == personsScreenData.selectedValue && c_2.e(this.limit, personsScreenData.limit);
    }

    @Override
    public final int hashCode() {
        return this.limit.hashCode() + j_2.a(this.selectedValue, this.title.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "PersonsScreenData(title=" + this.title + ", selectedValue=" + this.selectedValue + ", limit=" + this.limit + ")";
    }
}
