/*
 * Wraps an optional Electricity summary and delegates equality, hashing and text form to it.
 */
package consumption;

import kotlin.jvm.internal.Intrinsics;

public final class ConsumptionSummary {
   public final Electricity electricity;

   /**
    * electricity may be null; equals uses a null-safe comparison, so two summaries without
    * electricity are equal.
    */
   public ConsumptionSummary(Electricity electricity) {
      this.electricity = electricity;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ConsumptionSummary)) {
         return false;
      } else {
         ConsumptionSummary that = (ConsumptionSummary)other;
         return Intrinsics.areEqual(this.electricity, that.electricity);
      }
   }

   @Override
   public final int hashCode() {
      Electricity electricity = this.electricity;
      int hash;
      // With a single field no 31 fold is needed: a null electricity hashes to 0, otherwise its
      // own hash is returned unchanged.
      if (electricity == null) {
         hash = 0;
      } else {
         hash = electricity.hashCode();
      }

      return hash;
   }

   @Override
   public final String toString() {
      return "ConsumptionSummary(electricity=" + this.electricity + ")";
   }
}
