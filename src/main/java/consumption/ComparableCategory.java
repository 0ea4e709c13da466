/*
 * Pairs a percentage with a display title for one side of a category comparison.
 */
package consumption;

import kotlin.jvm.internal.Intrinsics;

public final class ComparableCategory {
   public final double percentage;
   public final String title;

   public ComparableCategory(double percentage, String title) {
      Intrinsics.checkNotNullParameter(title, "title");
      this.percentage = percentage;
      this.title = title;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof ComparableCategory)) {
         return false;
      } else {
         ComparableCategory that = (ComparableCategory)other;
         // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0. This
         // matches Double.hashCode below, so equal objects hash alike.
         if (Double.compare(this.percentage, that.percentage) != 0) {
            return false;
         } else {
            return Intrinsics.areEqual(this.title, that.title);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Same as Double.hashCode(percentage)*31 + title.hashCode().
      return this.title.hashCode() + Double.hashCode(this.percentage) * 31;
   }

   @Override
   public final String toString() {
      return "ComparableCategory(percentage=" + this.percentage + ", title=" + this.title + ")";
   }
}
