/*
 * Holds a CO2 figure as two display strings, a value and its unit, with equality and hashing over
 * both.
 */
package consumption;

import kotlin.jvm.internal.Intrinsics;

public final class CO2Title {
   public final String unit;
   public final String value;

   public CO2Title(String value, String unit) {
      // Both strings are required; a null for either one makes construction fail before any field
      // is set.
      Intrinsics.checkNotNullParameter(value, "value");
      Intrinsics.checkNotNullParameter(unit, "unit");
      this.value = value;
      this.unit = unit;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof CO2Title)) {
         return false;
      } else {
         CO2Title that = (CO2Title)other;
         if (!Intrinsics.areEqual(this.value, that.value)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.unit, that.unit);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to value.hashCode()*31 + unit.hashCode(), the usual two-field fold written with
      // the terms swapped.
      return this.unit.hashCode() + this.value.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("CO2Title(value=");
      builder.append(this.value);
      builder.append(", unit=");
      return builder.append(this.unit).append(")").toString();
   }
}
