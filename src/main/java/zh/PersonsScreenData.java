/*
 * Immutable value of a title, a selected integer and a Limit; equality, hashing and toString all
 * cover the three fields.
 */
package zh;


import dk.selvelix.sharedEntities.domain.onboarding.Limit;

import kotlin.jvm.internal.Intrinsics;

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
        return Intrinsics.areEqual(this.title, personsScreenData.title) && this.selectedValue == personsScreenData.selectedValue && Intrinsics.areEqual(this.limit, personsScreenData.limit);
    }

    @Override
    public final int hashCode() {
        // Computes (title hash * 31 + selectedValue) * 31 + limit hash; a title hashing to 2 with
        // selectedValue 3 gives 65 * 31 = 2015, plus the limit hash. Unlike equals, which compares
        // through null-tolerant Intrinsics.areEqual, this throws NullPointerException if title or
        // limit is null.
        return this.limit.hashCode() + (this.title.hashCode() * 31 + Integer.hashCode(this.selectedValue)) * 31;
    }

    @Override
    public final String toString() {
        return "PersonsScreenData(title=" + this.title + ", selectedValue=" + this.selectedValue + ", limit=" + this.limit + ")";
    }
}
