/*
 * Holds two display strings for electricity consumption, a date title and a consumption title, and
 * defines value equality over them.
 */
package consumption;


import kotlin.jvm.internal.Intrinsics;

public final class Electricity {
   public final String consumptionTitle;
   public final String dateTitle;

   public Electricity(String dateTitle, String consumptionTitle) {
      // Both titles must be non-null; construction fails on the first null, checking dateTitle
      // before consumptionTitle.
      Intrinsics.checkNotNullParameter(dateTitle, "dateTitle");
      Intrinsics.checkNotNullParameter(consumptionTitle, "consumptionTitle");
      this.dateTitle = dateTitle;
      this.consumptionTitle = consumptionTitle;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Electricity)) {
         return false;
      } else {
         // Fields are compared dateTitle first, then consumptionTitle, returning false at the
         // first mismatch.
         Electricity that = (Electricity)other;
         if (!Intrinsics.areEqual(this.dateTitle, that.dateTitle)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.consumptionTitle, that.consumptionTitle);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Equivalent to dateTitle.hashCode()*31 + consumptionTitle.hashCode(); for hashes 2 and 5
      // that gives 67.
      return this.consumptionTitle.hashCode() + this.dateTitle.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Electricity(dateTitle=");
      builder.append(this.dateTitle);
      builder.append(", consumptionTitle=");
      return builder.append(this.consumptionTitle).append(")").toString();
   }
}
