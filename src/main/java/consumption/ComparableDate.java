/*
 * Couples a LocalDate with its display string, so a compared period can be shown and matched by
 * both.
 */
package consumption;

import java.time.LocalDate;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableDate {
   public final LocalDate date;
   public final String value;

   public ComparableDate(LocalDate date, String value) {
      // Only value is checked for null; date is stored as passed.
      Intrinsics.checkNotNullParameter(value, "value");
      this.date = date;
      this.value = value;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComparableDate)) {
         return false;
      } else {
         ComparableDate that = (ComparableDate)other;
         if (!Intrinsics.areEqual(this.date, that.date)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.value, that.value);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Folds as date.hashCode()*31 + value.hashCode(), consistent with equals comparing the same
      // two fields.
      return this.value.hashCode() + this.date.hashCode() * 31;
   }

   @Override
   public final String toString() {
      return "ComparableDate(date=" + this.date + ", value=" + this.value + ")";
   }
}
