/*
 * Bundles what a consumption breakdown needs: the measurement unit, an optional
 * BreakdownComparison, a list of Highlight entries and the date range for which data is available.
 * The class is a plain value holder. equals checks the five fields in constructor order and stops
 * at the first difference, and hashCode folds the same fields so that equal instances hash alike.
 */
package consumption;

import dk.selvelix.sharedEntities.MeasurementUnit;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class BreakdownDetails {
   public final LocalDate availableFrom;
   public final LocalDate availableTo;
   public final BreakdownComparison breakdownComparison;
   public final List<Highlight> breakdownHighlights;
   public final MeasurementUnit unit;

   public BreakdownDetails(MeasurementUnit unit, BreakdownComparison breakdownComparison, ArrayList breakdownHighlights, LocalDate availableFrom, LocalDate availableTo) {
      // Only unit is checked; the comparison, highlights and dates are stored as passed.
      Intrinsics.checkNotNullParameter(unit, "unit");
      this.unit = unit;
      this.breakdownComparison = breakdownComparison;
      this.breakdownHighlights = breakdownHighlights;
      this.availableFrom = availableFrom;
      this.availableTo = availableTo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof BreakdownDetails)) {
         return false;
      } else {
         BreakdownDetails that = (BreakdownDetails)other;
         // Units are compared by reference rather than with areEqual, so two distinct unit objects
         // with equal values count as different.
         if (this.unit != that.unit) {
            return false;
         } else if (!Intrinsics.areEqual(this.breakdownComparison, that.breakdownComparison)) {
            return false;
         } else if (!Intrinsics.areEqual(this.breakdownHighlights, that.breakdownHighlights)) {
            return false;
         } else if (!Intrinsics.areEqual(this.availableFrom, that.availableFrom)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.availableTo, that.availableTo);
         }
      }
   }

   @Override
   public final int hashCode() {
      int unitHash = this.unit.hashCode();
      BreakdownComparison comparison = this.breakdownComparison;
      int comparisonHash;
      // A missing comparison contributes 0, which lets hashCode run when breakdownComparison is
      // null.
      if (comparison == null) {
         comparisonHash = 0;
      } else {
         comparisonHash = comparison.hashCode();
      }

      // The trailing *31 makes room for availableFrom. With hashes unit 1, comparison 2,
      // highlights 3, from 4 and to 5, this value is ((1*31+2)*31+3)*31 = 31806, and the result is
      // (4+31806)*31+5 = 986115.
      int highlightsHash = ((unitHash * 31 + comparisonHash) * 31 + this.breakdownHighlights.hashCode()) * 31;
      return (this.availableFrom.hashCode() + highlightsHash) * 31 + this.availableTo.hashCode();
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("BreakdownDetails(unit=");
      builder.append(this.unit);
      builder.append(", breakdownComparison=");
      builder.append(this.breakdownComparison);
      builder.append(", breakdownHighlights=");
      builder.append(this.breakdownHighlights);
      builder.append(", availableFrom=");
      builder.append(this.availableFrom);
      builder.append(", availableTo=");
      builder.append(this.availableTo);
      builder.append(")");
      return builder.toString();
   }
}
