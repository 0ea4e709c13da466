/*
 * Represents one highlight shown with a breakdown, made of a title and a description, and is
 * collected in the highlight list of BreakdownDetails.
 */
package consumption;

import kotlin.jvm.internal.Intrinsics;

public final class Highlight {
   public final String description;
   public final String title;

   public Highlight(String title, String description) {
      // Both strings are required, and title is checked first.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(description, "description");
      this.title = title;
      this.description = description;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Highlight)) {
         return false;
      } else {
         Highlight that = (Highlight)other;
         // areEqual on Strings compares content, so highlights with equal text but separate String
         // instances are equal.
         if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.description, that.description);
         }
      }
   }

   @Override
   public final int hashCode() {
      // title is weighted by 31 and description is added, so hashes 1 and 2 give 33.
      return this.description.hashCode() + this.title.hashCode() * 31;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("Highlight(title=");
      builder.append(this.title);
      builder.append(", description=");
      return builder.append(this.description).append(")").toString();
   }
}
