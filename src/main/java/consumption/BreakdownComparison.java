/*
 * Holds one comparison of consumption categories between two dates, pairing a first and second
 * ComparableDate with a list of Category2 entries. Equality, hashing and text form all cover these
 * three fields in the same order. Two instances are therefore equal only when both dates and the
 * whole category list match.
 */
package consumption;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownComparison {
   public final List<Category2> categories;
   public final ComparableDate firstComparableDate;
   public final ComparableDate secondComparableDate;

   /**
    * No argument is null-checked here, and the list is stored as given, so later changes made
    * through the caller's ArrayList show in this object.
    */
   public BreakdownComparison(ComparableDate firstComparableDate, ComparableDate secondComparableDate, ArrayList categories) {
      this.firstComparableDate = firstComparableDate;
      this.secondComparableDate = secondComparableDate;
      this.categories = categories;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BreakdownComparison)) {
         return false;
      } else {
         BreakdownComparison that = (BreakdownComparison)other;
         if (!Intrinsics.areEqual(this.firstComparableDate, that.firstComparableDate)) {
            return false;
         } else if (!Intrinsics.areEqual(this.secondComparableDate, that.secondComparableDate)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.categories, that.categories);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Standard 31-multiplier fold: with date hashes 3 and 5 and a list hash of 7, the result is
      // (3*31+5)*31+7 = 3045.
      return (this.firstComparableDate.hashCode() * 31 + this.secondComparableDate.hashCode()) * 31 + this.categories.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BreakdownComparison(firstComparableDate=");
      builder.append(this.firstComparableDate);
      builder.append(", secondComparableDate=");
      builder.append(this.secondComparableDate);
      builder.append(", categories=");
      return builder.append(this.categories).append(")").toString();
   }
}
